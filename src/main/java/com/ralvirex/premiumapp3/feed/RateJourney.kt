package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class RateJourney : BaseClass() {
    companion object {
        fun perform(bookingId: Int, rating: Int) = Tasks.Builder().setUrl(AppGlobals.rateJourney).setBooking(bookingId)
            .setBody(bundleOf("bookingId" to bookingId, "rating" to rating)).execute<RateJourney>()
    }
}
