package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.utils.Tasks

class AppConfirmOffer : BaseClass() {
    var payload: Payload<BookingContent>? = null
    var isDuplicate = false
    var failureReason: String? = null

    companion object {
        fun perform(offerId: String, paymentMethodId: Int?, driverNote: String?, allowDuplicate: Boolean): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.confirmOffer)
            .setBody(Bundle().apply {
                putString("offerId", offerId)
                paymentMethodId?.let { putInt("paymentMethodId", it) }
                putString("driverNote", driverNote)
                putBoolean("allowDuplicate", allowDuplicate)
            })
            .execute<AppConfirmOffer>()
    }
}
