package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetPasswordValidationRegex : BaseClass() {
    var payload: Payload<String>? = null

    companion object {
        fun perform() = Tasks.Builder().setUrl(AppGlobals.passwordValidationRegex)
            .setBody(Bundle()).execute<GetPasswordValidationRegex>()
    }
}
