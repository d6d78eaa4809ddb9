package com.ralvirex.premiumapp3.feeddata

class AppEvent(var bookingId: Int? = null, var eventType: String? = null)
