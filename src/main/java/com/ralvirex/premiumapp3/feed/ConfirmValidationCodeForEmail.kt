package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ConfirmValidationCodeForEmail : BaseClass() {
    companion object {
        fun perform(telephone: String, code: String) = Tasks.Builder().setUrl(AppGlobals.confirmValidationCodeForEmail)
            .setBody(bundleOf("telephone" to telephone, "code" to code)).execute<ConfirmValidationCodeForEmail>()
    }
}
