package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.services.PlaceBookingController
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_PLACE_BOOKING_STATE(val state: PlaceBookingController.State, val booking: BookingContent? = null, val error: String? = null) {
    init { Bus.post(this) }
}
