package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_CAR_LOCATION(val bookingId: Int, val location: LatLng?) { init { Bus.post(this) } }
