package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.utils.Tasks

class CheckOrderStatus : BaseClass() {
    var payload: Payload<ThreeDSecureResult>? = null
    companion object {
        fun perform(orderId: String, bookingId: Int) = Tasks.Builder().setUrl(AppGlobals.checkPayPalOrderStatus).setBody(bundleOf("orderId" to orderId, "bookingId" to bookingId)).execute<CheckOrderStatus>()
    }
}
