package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class SendPasswordEmail : BaseClass() {
    companion object {
        fun perform(email: String) = Tasks.Builder().setUrl(AppGlobals.sendPasswordEmail)
            .setBody(bundleOf("email" to email)).execute<SendPasswordEmail>()
    }
}
