package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.ProfileContent
import com.ralvirex.premiumapp3.utils.Tasks

class AccountVerification : BaseClass() {
    var payload: Payload<ProfileContent>? = null

    companion object {
        fun perform() = Tasks.Builder().setUrl(AppGlobals.getMyProfile)
            .setBody(Bundle()).execute<AccountVerification>()
    }
}
