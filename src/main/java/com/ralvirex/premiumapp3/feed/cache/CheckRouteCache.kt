package com.ralvirex.premiumapp3.feed.cache

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.services.PreferencesController
import com.ralvirex.premiumapp3.utils.*

class CheckRouteCache(val from: LatLng, val to: LatLng, val route: List<LatLng>?) : BaseClass() {
    companion object {
        private val routes = HashMap<String?, List<LatLng>>()

        fun save(parameters: Bundle, route: List<LatLng>) {
            routes[parameters.getString("key")] = route
            if (parameters.containsKey("bookingId")) PreferencesController.saveBookingRoute(parameters.getInt("bookingId"), PolyUtil.encode(route))
        }

        fun perform(from: LatLng, to: LatLng, parameters: Bundle = Bundle()) {
            parameters.putString("key", "$from$to")
            Bus.post(CheckRouteCache(from, to, routes["$from$to"] ?: PreferencesController.loadBookingRoute(parameters.getInt("bookingId", -1))).also {
                it.parameters = parameters
                it.state = if (it.route == null) Tasks.State.FAILED else Tasks.State.SUCCESS
            })
        }
    }
}
