package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetReverseGeocode : BaseClass() {
    var payload: Payload<AppAddress>? = null

    companion object {
        fun perform(latitude: Double, longitude: Double): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.geocode)
            .setBody(Bundle().apply {
                putDouble("latitude", latitude)
                putDouble("longitude", longitude)
            })
            .execute<GetReverseGeocode>()
    }
}
