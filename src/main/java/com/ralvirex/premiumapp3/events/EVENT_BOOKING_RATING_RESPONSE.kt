package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_BOOKING_RATING_RESPONSE(val bookingId: Int, val success: Boolean) { init { Bus.post(this) } }
