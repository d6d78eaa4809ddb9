package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Tasks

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
