package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_GOOGLE_ROUTE_RESPONSE(val bookingId: Int, val route: List<LatLng>?) { init { Bus.post(this) } }
