package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.GetPaymentMethodsContent
import com.ralvirex.premiumapp3.utils.Tasks

class SaveAccount : BaseClass() {
    var payload: Payload<GetPaymentMethodsContent>? = null

    companion object {
        fun perform(account: String, pin: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.saveNonPurseBookingAccount)
            .setBody(bundleOf("account" to account, "pin" to pin))
            .execute<SaveAccount>()
    }
}
