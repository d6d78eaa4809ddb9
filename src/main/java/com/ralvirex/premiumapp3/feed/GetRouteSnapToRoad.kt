package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * The route travels back encoded in parameters so a failed snap can fall back to it.
 */
class GetRouteSnapToRoad : BaseClass() {
    var payload: Payload<List<LatLng>>? = null

    companion object {
        fun perform(bookingId: Int, route: List<LatLng>): Tasks.Deferred {
            val path = PolyUtil.encode(route)
            return Tasks.Builder()
                .setUrl(AppGlobals.snapToRoad)
                .setBody(Bundle().apply { putString("polyline", path) })
                .setParameters(Bundle().apply {
                    putInt("bookingId", bookingId)
                    putString("polyline", path)
                })
                .execute<GetRouteSnapToRoad>()
        }
    }
}
