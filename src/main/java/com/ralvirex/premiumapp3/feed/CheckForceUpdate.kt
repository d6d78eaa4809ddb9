package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * Asks the preferences call whether this build may still be used.
 */
class CheckForceUpdate : BaseClass() {
    var payload: Payload<Content>? = null

    class Content(var forceUpdate: Boolean = false, var appEnabled: Boolean = true)

    companion object {
        fun perform(): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.applicationPreferences)
            .setBody(Bundle())
            .execute<CheckForceUpdate>()
    }
}
