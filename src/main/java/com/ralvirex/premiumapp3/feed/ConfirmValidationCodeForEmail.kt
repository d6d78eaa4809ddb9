package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ConfirmValidationCodeForEmail : BaseClass() {
    companion object {
        fun perform(value: String, code: String, key: String = "telephone") = Tasks.Builder().setUrl(AppGlobals.confirmValidationCodeForEmail)
            .setBody(bundleOf(key to value, "code" to code)).setParameters(bundleOf(key to value)).execute<ConfirmValidationCodeForEmail>()
    }
}
