package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateEmailAddress : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(email: String) = Tasks.Builder().setUrl(AppGlobals.validateEmailAddress)
            .setBody(bundleOf("email" to email)).execute<ValidateEmailAddress>()
    }
}
