package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.utils.Tasks

class LegacyLogin : BaseClass() {
    var payload: Payload<ProfileContent>? = null

    companion object {
        fun perform(userName: String, password: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.legacyLogin)
            .setBody(Bundle().apply {
                putString("username", userName)
                putString("password", password)
            })
            .execute<LegacyLogin>()
    }
}
