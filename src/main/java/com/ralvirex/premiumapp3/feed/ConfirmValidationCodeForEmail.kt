package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ConfirmValidationCodeForEmail : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(telephone: String, code: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.confirmValidationCodeForEmail)
            .setBody(Bundle().apply {
                putString("telephone", telephone)
                putString("code", code)
            })
            .execute<ConfirmValidationCodeForEmail>()
    }
}
