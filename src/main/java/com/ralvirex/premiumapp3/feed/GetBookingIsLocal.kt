package com.ralvirex.premiumapp3.feed

import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

/** Whether the booking is served by the local fleet, whose cars the app can track. */
class GetBookingIsLocal : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.getBookingIsLocal).setBooking(bookingId).execute<GetBookingIsLocal>()
    }
}
