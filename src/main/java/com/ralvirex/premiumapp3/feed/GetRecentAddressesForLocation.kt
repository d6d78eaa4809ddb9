package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.utils.Tasks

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
