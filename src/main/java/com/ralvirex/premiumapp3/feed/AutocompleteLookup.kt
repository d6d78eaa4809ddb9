package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class AutocompleteLookup : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(query: String, latitude: Double, longitude: Double): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.autocomplete)
            .setBody(Bundle().apply {
                putString("query", query)
                putDouble("latitude", latitude)
                putDouble("longitude", longitude)
            })
            .execute<AutocompleteLookup>()
    }
}
