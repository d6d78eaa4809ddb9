package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateEmailAddress : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(email: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.validateEmailAddress)
            .setBody(Bundle().apply {
                putString("email", email)
            })
            .execute<ValidateEmailAddress>()
    }
}
