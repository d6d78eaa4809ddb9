package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateAccount : BaseClass() {
    companion object {
        fun perform(account: String, pin: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.validateNonPurseBookingAccount)
            .setBody(bundleOf("account" to account, "pin" to pin))
            .setParameters(bundleOf("account" to account, "pin" to pin))
            .execute<ValidateAccount>()
    }
}
