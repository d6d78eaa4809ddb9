package com.ralvirex.premiumapp3.feed.cache

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.feed.GetVehicleMarkers
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * SUCCESS carries the markers fetched for about the same place (~1 km) in the last 30 seconds;
 * FAILED tells the subscriber to fetch them with GetVehicleMarkers.
 */
class CheckVehicleMarkersCache : BaseClass() {
    var position: LatLng? = null
    var markers: List<GetVehicleMarkers.Marker>? = null

    companion object {
        private var cached: Triple<String, Long, List<GetVehicleMarkers.Marker>>? = null

        private fun key(position: LatLng) = "%.2f,%.2f".format(position.latitude, position.longitude)

        fun save(position: LatLng, markers: List<GetVehicleMarkers.Marker>) {
            cached = Triple(key(position), System.currentTimeMillis(), markers)
        }

        fun perform(position: LatLng) {
            val check = CheckVehicleMarkersCache()
            check.position = position
            check.markers = cached?.takeIf { it.first == key(position) && System.currentTimeMillis() - it.second < 30000 }?.third
            check.state = if (check.markers == null) Tasks.State.FAILED else Tasks.State.SUCCESS
            Bus.post(check)
        }
    }
}
