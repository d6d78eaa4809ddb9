package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetRouteSnapToRoad : BaseClass() {
    var payload: Payload<List<LatLng>>? = null

    companion object {
        fun perform(bookingId: Int, route: List<LatLng>) = Tasks.Builder().setUrl(AppGlobals.snapToRoad).setBooking(bookingId)
            .setBody(bundleOf("polyline" to PolyUtil.encode(route))).execute<GetRouteSnapToRoad>()
    }
}
