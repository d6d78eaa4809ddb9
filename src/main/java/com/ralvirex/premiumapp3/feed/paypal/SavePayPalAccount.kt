package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * Vaults a PayPal account; the payer approves it on PayPal's page.
 */
class SavePayPalAccount : BaseClass() {
    var id: String? = null
    var status: String? = null
    var links: List<Map<String, String>>? = null

    fun approvalUrl() = links?.firstOrNull { it["rel"] == "approve" || it["rel"] == "payer-action" }?.get("href")

    override fun isSuccess() = id != null

    companion object {
        fun perform(token: String, returnUrl: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.paypalSaveCreditCard)
            .setHeaders(bundleOf("Authorization" to "Bearer $token"))
            .setBody(bundleOf("payment_source" to bundleOf("paypal" to bundleOf("usage_type" to "MERCHANT", "experience_context" to bundleOf("return_url" to returnUrl, "cancel_url" to returnUrl)))), false)
            .execute<SavePayPalAccount>()
    }
}
