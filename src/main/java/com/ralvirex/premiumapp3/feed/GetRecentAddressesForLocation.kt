package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GetRecentAddressesForLocation : BaseClass() {
    var payload: Payload<List<AppAddress>>? = null

    companion object {
        fun perform(latitude: Double, longitude: Double) = Tasks.Builder()
            .setUrl(AppGlobals.appRecentsForLocation)
            .setBody(bundleOf("latitude" to latitude, "longitude" to longitude))
            .execute<GetRecentAddressesForLocation>()
    }
}
