package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Tasks

class GetAppBookingListForUser : BaseClass() {
    var payload: Payload<List<BookingContent>>? = null

    companion object {
        fun perform() = Tasks.Builder().setUrl(AppGlobals.appBookingListForUser).setBody(Bundle()).execute<GetAppBookingListForUser>()
    }
}
