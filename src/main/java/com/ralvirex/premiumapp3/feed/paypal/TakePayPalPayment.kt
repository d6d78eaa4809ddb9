package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

class TakePayPalPayment : BaseClass() {
    var status: String? = null
    override fun isSuccess() = status == "COMPLETED"
    companion object {
        fun perform(token: String, orderId: String) = Tasks.Builder().setUrl("${AppGlobals.paypalTakePayment}$orderId/capture").setHeaders(bundleOf("Authorization" to "Bearer $token")).setBody(bundleOf(), false).execute<TakePayPalPayment>()
    }
}
