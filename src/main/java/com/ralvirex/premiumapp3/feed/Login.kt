package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.utils.Tasks

class Login : BaseClass() {
    var payload: Payload<ProfileContent>? = null

    companion object {
        fun perform(email: String, password: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.login)
            .setBody(Bundle().apply {
                putString("email", email)
                putString("password", password)
            })
            .execute<Login>()
    }
}
