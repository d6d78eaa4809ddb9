package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.utils.Tasks

class LegacyLogin : BaseClass() {
    var payload: Payload<ProfileContent>? = null

    companion object {
        fun perform(userName: String, password: String) = Tasks.Builder().setUrl(AppGlobals.legacyLogin)
            .setBody(bundleOf("username" to userName, "password" to password)).execute<LegacyLogin>()
    }
}
