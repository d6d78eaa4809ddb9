package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.feed.GetVehicleMarkers
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_GET_VEHICLE_MARKERS_RESPONSE(val markers: List<GetVehicleMarkers.Marker>) { init { Bus.post(this) } }
