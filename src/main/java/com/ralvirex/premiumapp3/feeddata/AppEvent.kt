package com.ralvirex.premiumapp3.feeddata

/**
 * One server event for the user; eventType is one of AppEventType's texts.
 */
class AppEvent(var bookingId: Int? = null, var eventType: String? = null)
