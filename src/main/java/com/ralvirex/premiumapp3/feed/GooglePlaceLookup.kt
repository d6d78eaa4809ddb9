package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.utils.*

class GooglePlaceLookup : BaseClass() {
    var payload: Payload<AppAddress>? = null

    companion object {
        const val FAVOURITE = "favourite"

        fun perform(placeId: String, favourite: Boolean) = Tasks.Builder()
            .setUrl(AppGlobals.addressDetail)
            .setBody(bundleOf("placeId" to placeId))
            .setParameters(bundleOf(FAVOURITE to favourite))
            .execute<GooglePlaceLookup>()
    }
}
