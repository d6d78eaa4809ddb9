package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetReverseGeocode : BaseClass() {
    var payload: Payload<AppAddress>? = null

    companion object {
        fun perform(latitude: Double, longitude: Double) = Tasks.Builder()
            .setUrl(AppGlobals.geocode)
            .setBody(bundleOf("latitude" to latitude, "longitude" to longitude))
            .execute<GetReverseGeocode>()
    }
}
