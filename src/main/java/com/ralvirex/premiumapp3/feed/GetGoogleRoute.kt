package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetGoogleRoute : BaseClass() {
    var payload: Payload<String>? = null

    val route get() = payload?.content?.let { PolyUtil.decode(it) }

    companion object {
        fun perform(from: LatLng, to: LatLng, parameters: Bundle) = Tasks.Builder().setUrl(AppGlobals.routing).setParameters(parameters)
            .setBody(bundleOf("origin" to "${from.latitude},${from.longitude}", "destination" to "${to.latitude},${to.longitude}")).execute<GetGoogleRoute>()
    }
}
