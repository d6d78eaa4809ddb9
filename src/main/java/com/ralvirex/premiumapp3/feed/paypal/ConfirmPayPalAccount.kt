package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

class ConfirmPayPalAccount : BaseClass() {
    var id: String? = null
    override fun isSuccess() = id != null
    companion object {
        fun perform(token: String?, setupTokenId: String?) = Tasks.Builder().setUrl(AppGlobals.paypalSaveCreditCard).setHeaders(bundleOf("Authorization" to "Bearer $token")).setBody(bundleOf("payment_source" to bundleOf("token" to bundleOf("id" to setupTokenId, "type" to "SETUP_TOKEN"))), false).execute<ConfirmPayPalAccount>()
    }
}
