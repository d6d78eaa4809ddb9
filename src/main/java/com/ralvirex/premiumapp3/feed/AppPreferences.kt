package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.services.data.Settings
import com.ralvirex.premiumapp3.utils.Tasks

class AppPreferences : BaseClass() {
    var payload: Payload<Settings>? = null

    companion object {
        fun perform(): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.applicationPreferences)
            .setBody(Bundle())
            .execute<AppPreferences>()
    }
}
