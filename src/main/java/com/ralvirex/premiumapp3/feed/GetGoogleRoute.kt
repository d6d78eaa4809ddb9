package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.feed.cache.CheckRouteCache
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * The route's encoded polyline; parameters travel back to tell whose route it is (a
 * "bookingId" for a booking's route).
 */
class GetGoogleRoute : BaseClass() {
    var payload: Payload<String>? = null

    val route: List<LatLng>? get() = payload?.content?.let { PolyUtil.decode(it) }

    companion object {
        fun perform(from: LatLng, to: LatLng, parameters: Bundle = Bundle()): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.routing)
            .setBody(Bundle().apply {
                putString("origin", "${from.latitude},${from.longitude}")
                putString("destination", "${to.latitude},${to.longitude}")
            })
            .setParameters(Bundle(parameters).apply { putString(CheckRouteCache.KEY, CheckRouteCache.key(from, to)) })
            .execute<GetGoogleRoute>()
    }
}
