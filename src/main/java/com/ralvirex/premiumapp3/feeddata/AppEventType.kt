package com.ralvirex.premiumapp3.feeddata

object AppEventType {
    const val Completed = "Completed"
    const val Cancelled = "Cancelled"
}
