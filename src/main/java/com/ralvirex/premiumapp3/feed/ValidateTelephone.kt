package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class ValidateTelephone : BaseClass() {
    var payload: Payload<Boolean>? = null

    companion object {
        fun perform(telephone: String, countryId: String) = Tasks.Builder().setUrl(AppGlobals.validateTelephone)
            .setBody(bundleOf("telephone" to telephone, "countryId" to countryId))
            .setParameters(bundleOf("telephone" to telephone)).execute<ValidateTelephone>()
    }
}
