package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GooglePlaceLookup : BaseClass() {
    var payload: Payload<AppAddress>? = null

    companion object {
        const val FAVOURITE = "favourite"

        fun perform(placeId: String, favourite: Boolean): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.addressDetail)
            .setBody(Bundle().apply { putString("placeId", placeId) })
            .setParameters(Bundle().apply { putBoolean(FAVOURITE, favourite) })
            .execute<GooglePlaceLookup>()
    }
}
