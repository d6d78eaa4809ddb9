package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class AppCancelBooking : BaseClass() {
    companion object {
        fun perform(bookingId: Int): Tasks.Deferred {
            val bundle = Bundle().apply { putInt("bookingId", bookingId) }
            return Tasks.Builder()
                .setUrl(AppGlobals.bookingCancellation)
                .setBody(Bundle(bundle))
                .setParameters(bundle)
                .execute<AppCancelBooking>()
        }
    }
}
