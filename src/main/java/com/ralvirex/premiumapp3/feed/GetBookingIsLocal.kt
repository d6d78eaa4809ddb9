package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetBookingIsLocal : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(offerId: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.getBookingIsLocal)
            .setBody(Bundle().apply { putString("offerId", offerId) })
            .execute<GetBookingIsLocal>()
    }
}
