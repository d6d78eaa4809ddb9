package com.ralvirex.premiumapp3.feed.cache

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.feed.GetVehicleMarkers.Marker
import com.ralvirex.premiumapp3.utils.Bus

class CheckVehicleMarkersCache(val position: LatLng, val markers: List<Marker>?) : BaseClass() {
    companion object {
        private var cached = Triple("", 0L, listOf<Marker>())

        private fun key(position: LatLng) = "%.2f,%.2f".format(position.latitude, position.longitude)

        fun save(position: LatLng, markers: List<Marker>) {
            cached = Triple(key(position), System.currentTimeMillis(), markers)
        }

        fun perform(position: LatLng) = Bus.post(CheckVehicleMarkersCache(position, cached.third.takeIf { cached.first == key(position) && System.currentTimeMillis() - cached.second < 30000 }))
    }
}
