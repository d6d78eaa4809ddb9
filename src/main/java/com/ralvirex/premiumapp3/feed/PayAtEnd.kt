package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ThreeDSecureResult
import com.ralvirex.premiumapp3.utils.Tasks

class PayAtEnd : BaseClass() {
    var payload: Payload<ThreeDSecureResult>? = null
    companion object {
        fun perform(browserHeight: Int, browserWidth: Int, bookingId: Int, paymentMethodId: Int, cv2: String?) = Tasks.Builder().setUrl(AppGlobals.submitPayAtEndPayment).setBody(bundleOf("bookingId" to bookingId, "paymentMethodId" to paymentMethodId, "cv2" to cv2, "browserHeight" to browserHeight, "browserWidth" to browserWidth)).execute<PayAtEnd>()
    }
}
