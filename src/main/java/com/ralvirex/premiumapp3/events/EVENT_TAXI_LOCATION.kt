package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_TAXI_LOCATION(val location: LatLng) { init { Bus.post(this) } }
