package com.ralvirex.premiumapp3.feed

import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetRecentAddressesForLocation : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(latitude: Double, longitude: Double): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.appRecentsForLocation)
            .setBody(Bundle().apply {
                putDouble("latitude", latitude)
                putDouble("longitude", longitude)
            })
            .execute<GetRecentAddressesForLocation>()
    }
}
