package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.LatLngBounds
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_MAP_BOUNDS_UPDATED(val bounds: LatLngBounds) { init { Bus.post(this) } }
