package com.ralvirex.premiumapp3.feed.cache

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.services.PreferencesController
import com.ralvirex.premiumapp3.utils.Bus
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * SUCCESS carries a route already held; FAILED tells the subscriber to fetch it with
 * GetGoogleRoute (from, to and parameters are kept for that).
 */
class CheckRouteCache : BaseClass() {
    var from: LatLng? = null
    var to: LatLng? = null
    var route: List<LatLng>? = null

    companion object {
        const val KEY = "routeKey"
        private val routes = HashMap<String, List<LatLng>>()

        fun key(from: LatLng, to: LatLng) = "${from.latitude},${from.longitude};${to.latitude},${to.longitude}"

        /**
         * Keeps a fetched route; a booking's route is also saved with the user's preferences.
         */
        fun save(parameters: Bundle, route: List<LatLng>) {
            parameters.getString(KEY)?.let { routes[it] = route }
            if (parameters.containsKey("bookingId")) PreferencesController.saveBookingRoute(parameters.getInt("bookingId"), PolyUtil.encode(route))
        }

        fun perform(from: LatLng, to: LatLng, parameters: Bundle = Bundle()) {
            val check = CheckRouteCache()
            check.from = from
            check.to = to
            check.parameters = parameters
            check.route = (if (parameters.containsKey("bookingId")) PreferencesController.loadBookingRoute(parameters.getInt("bookingId")) else null)
                ?: routes[key(from, to)]
            check.state = if (check.route == null) Tasks.State.FAILED else Tasks.State.SUCCESS
            Bus.post(check)
        }
    }
}
