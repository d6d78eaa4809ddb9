package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_NEW_LOCATION(val location: LatLng) { init { Bus.post(this) } }
