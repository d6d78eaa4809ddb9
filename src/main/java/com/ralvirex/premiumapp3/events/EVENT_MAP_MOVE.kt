package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_MAP_MOVE(val position: LatLng) { init { Bus.post(this) } }
