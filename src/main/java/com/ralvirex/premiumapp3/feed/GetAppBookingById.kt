package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Tasks

class GetAppBookingById : BaseClass() {
    var payload: Payload<BookingContent>? = null

    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.bookingById).setBooking(bookingId).execute<GetAppBookingById>()
    }
}

fun Tasks.Builder.setBooking(bookingId: Int) = bundleOf("bookingId" to bookingId).let { setParameters(it).setBody(it) }
