package com.ralvirex.premiumapp3.feed.paypal

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

class SavePayPalCreditCard : BaseClass() {
    var id: String? = null
    var links: List<Map<String, String>>? = null
    override fun isSuccess() = id != null
    companion object {
        fun perform(token: String?, card: Bundle) = Tasks.Builder().setUrl(AppGlobals.paypalSaveCreditCard).setHeaders(bundleOf("Authorization" to "Bearer $token")).setBody(bundleOf("payment_source" to bundleOf("card" to card)), false).execute<SavePayPalCreditCard>()
    }
}
