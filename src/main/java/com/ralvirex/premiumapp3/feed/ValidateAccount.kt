package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateAccount : BaseClass() {
    companion object {
        fun perform(account: String, pin: String) = bundleOf("account" to account, "pin" to pin).let {
            Tasks.Builder().setUrl(AppGlobals.validateNonPurseBookingAccount).setBody(it).setParameters(it).execute<ValidateAccount>()
        }
    }
}
