package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetPointSnapToRoad : BaseClass() {
    var payload: Payload<List<LatLng>>? = null

    companion object {
        fun perform(bookingId: Int, point: LatLng) = Tasks.Builder().setUrl(AppGlobals.snapToRoad).setParameters(bundleOf("point" to point))
            .setBooking(bookingId).setBody(bundleOf("path" to "${point.latitude},${point.longitude}")).execute<GetPointSnapToRoad>()
    }
}
