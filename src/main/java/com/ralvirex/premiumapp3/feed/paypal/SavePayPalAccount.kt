package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

class SavePayPalAccount : BaseClass() {
    var id: String? = null
    var links: List<Map<String, String>>? = null
    override fun isSuccess() = id != null
    companion object {
        fun perform(token: String?, returnUrl: String) = Tasks.Builder().setUrl(AppGlobals.paypalSaveCreditCard).setHeaders(bundleOf("Authorization" to "Bearer $token")).setBody(bundleOf("payment_source" to bundleOf("paypal" to bundleOf("experience_context" to bundleOf("return_url" to returnUrl, "cancel_url" to returnUrl)))), false).execute<SavePayPalAccount>()
    }
}
