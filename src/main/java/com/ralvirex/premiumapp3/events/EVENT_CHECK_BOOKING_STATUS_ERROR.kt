package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CHECK_BOOKING_STATUS_ERROR(val bookingId: Int) { init { Bus.post(this) } }
