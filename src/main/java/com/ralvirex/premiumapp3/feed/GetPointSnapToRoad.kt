package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * The point travels back in parameters so a failed snap can fall back to it.
 */
class GetPointSnapToRoad : BaseClass() {
    var payload: Payload<List<LatLng>>? = null

    companion object {
        fun perform(bookingId: Int, point: LatLng): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.snapToRoad)
            .setBody(Bundle().apply { putString("path", "${point.latitude},${point.longitude}") })
            .setParameters(Bundle().apply {
                putInt("bookingId", bookingId)
                putDouble("latitude", point.latitude)
                putDouble("longitude", point.longitude)
            })
            .execute<GetPointSnapToRoad>()
    }
}
