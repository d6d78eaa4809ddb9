package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * Vaults a card with PayPal; the card may need the payer's approval first.
 */
class SavePayPalCreditCard : BaseClass() {
    var id: String? = null
    var status: String? = null
    var links: List<Map<String, String>>? = null

    fun approvalUrl() = links?.firstOrNull { it["rel"] == "approve" || it["rel"] == "payer-action" }?.get("href")

    override fun isSuccess() = id != null

    companion object {
        fun perform(token: String, card: android.os.Bundle): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.paypalSaveCreditCard)
            .setHeaders(bundleOf("Authorization" to "Bearer $token"))
            .setBody(bundleOf("payment_source" to bundleOf("card" to card)), false)
            .execute<SavePayPalCreditCard>()
    }
}
