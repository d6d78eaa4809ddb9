package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class SendPasswordEmail : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(email: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.sendPasswordEmail)
            .setBody(Bundle().apply {
                putString("email", email)
            })
            .execute<SendPasswordEmail>()
    }
}
