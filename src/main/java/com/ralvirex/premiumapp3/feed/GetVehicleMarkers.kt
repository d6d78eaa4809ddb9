package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.utils.Tasks

class GetVehicleMarkers : BaseClass() {
    var payload: Payload<List<Marker>>? = null

    class Marker(var latitude: Double = 0.0, var longitude: Double = 0.0, var vehicleType: Int = 0, var bearing: Float = 0f)

    companion object {
        fun perform(position: LatLng) = bundleOf("latitude" to position.latitude, "longitude" to position.longitude).let {
            Tasks.Builder().setUrl(AppGlobals.vehicleMarkers).setParameters(it).setBody(it).execute<GetVehicleMarkers>()
        }
    }
}
