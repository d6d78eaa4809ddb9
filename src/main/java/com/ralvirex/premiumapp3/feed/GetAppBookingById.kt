package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Tasks

class GetAppBookingById : BaseClass() {
    var payload: Payload<BookingContent>? = null

    companion object {
        fun perform(bookingId: Int): Tasks.Deferred {
            val bundle = Bundle().apply { putInt("bookingId", bookingId) }
            return Tasks.Builder()
                .setUrl(AppGlobals.bookingById)
                .setBody(Bundle(bundle))
                .setParameters(bundle)
                .execute<GetAppBookingById>()
        }
    }
}
