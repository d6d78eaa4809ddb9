package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateTelephone : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(telephone: String, countryId: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.validateTelephone)
            .setBody(Bundle().apply {
                putString("telephone", telephone)
                putString("countryId", countryId)
            })
            .setParameters(Bundle().apply { putString("telephone", telephone) })
            .execute<ValidateTelephone>()
    }
}
