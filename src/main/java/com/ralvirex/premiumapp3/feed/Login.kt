package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.utils.Tasks

class Login : BaseClass() {
    var payload: Payload<ProfileContent>? = null

    companion object {
        fun perform(email: String, password: String) = Tasks.Builder().setUrl(AppGlobals.login)
            .setBody(bundleOf("email" to email, "password" to password)).execute<Login>()
    }
}
