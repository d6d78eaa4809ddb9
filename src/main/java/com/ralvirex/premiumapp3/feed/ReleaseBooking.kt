package com.ralvirex.premiumapp3.feed

import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ReleaseBooking : BaseClass() {
    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.bookingRelease).setBooking(bookingId).execute<ReleaseBooking>()
    }
}
