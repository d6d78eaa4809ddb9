package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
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
            .setBody(bundleOf("offerId" to offerId, "paymentMethodId" to paymentMethodId, "driverNote" to driverNote, "allowDuplicate" to allowDuplicate))
            .execute<AppConfirmOffer>()
    }
}
