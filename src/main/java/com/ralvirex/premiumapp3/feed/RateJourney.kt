package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class RateJourney : BaseClass() {
    companion object {
        fun perform(bookingId: Int, rating: Int): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.rateJourney)
            .setBody(Bundle().apply {
                putInt("bookingId", bookingId)
                putInt("rating", rating)
            })
            .setParameters(Bundle().apply { putInt("bookingId", bookingId) })
            .execute<RateJourney>()
    }
}
