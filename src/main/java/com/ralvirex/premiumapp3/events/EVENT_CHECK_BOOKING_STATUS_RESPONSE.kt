package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CHECK_BOOKING_STATUS_RESPONSE(val booking: BookingContent) { init { Bus.post(this) } }
