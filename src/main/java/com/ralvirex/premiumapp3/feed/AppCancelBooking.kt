package com.ralvirex.premiumapp3.feed

import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class AppCancelBooking : BaseClass() {
    companion object {
        fun perform(bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.bookingCancellation).setBooking(bookingId).execute<AppCancelBooking>()
    }
}
