package com.ralvirex.premiumapp3.feeddata

/**
 * The event types the server sends, as the texts it sends them.
 */
object AppEventType {
    const val Completed = "Completed"
    const val Cancelled = "Cancelled"
}
