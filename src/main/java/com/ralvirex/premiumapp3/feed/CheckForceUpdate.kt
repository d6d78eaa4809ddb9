package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.BuildConfig
import com.ralvirex.premiumapp3.utils.Tasks

class CheckForceUpdate : BaseClass() {
    var payload: Payload<Content>? = null

    class Content(var minimumVersion: Int = 0, var appEnabled: Boolean = true) {
        val forceUpdate get() = BuildConfig.VERSION_CODE < minimumVersion
    }

    companion object {
        fun perform() = Tasks.Builder().setUrl(AppGlobals.applicationPreferences).setBody(Bundle()).execute<CheckForceUpdate>()
    }
}
