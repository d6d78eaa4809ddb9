package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class AutocompleteLookup : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(query: String, latitude: Double, longitude: Double) = Tasks.Builder()
            .setUrl(AppGlobals.autocomplete)
            .setBody(bundleOf("query" to query, "latitude" to latitude, "longitude" to longitude))
            .execute<AutocompleteLookup>()
    }
}
