package com.ralvirex.premiumapp3.feed.paypal

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Tasks

class CheckPayPalAccount : BaseClass() {
    var id: String? = null
    var status: String? = null
    override fun isSuccess() = status == "APPROVED"
    companion object {
        fun perform(token: String?, id: String?) = Tasks.Builder().setUrl("${AppGlobals.paypalSaveCreditCard}/$id").setHeaders(bundleOf("Authorization" to "Bearer $token")).setMethod(Tasks.Method.GET).execute<CheckPayPalAccount>()
    }
}
