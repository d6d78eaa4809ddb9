package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.utils.*

class CheckGetBookingIsLocalCache(val offerId: String) : BaseClass() {
    companion object {
        fun perform(offerId: String) = Bus.post(CheckGetBookingIsLocalCache(offerId).apply {
            state = if (BookingController.bookingIsLocal != null) Tasks.State.SUCCESS else Tasks.State.FAILED
        })
    }
}
