package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class SendValidationCode : BaseClass() {
    companion object {
        fun perform(telephone: String) = Tasks.Builder().setUrl(AppGlobals.sendValidationCode)
            .setBody(bundleOf("telephone" to telephone)).execute<SendValidationCode>()
    }
}
