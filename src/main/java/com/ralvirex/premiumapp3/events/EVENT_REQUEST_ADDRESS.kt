package com.ralvirex.premiumapp3.events

import com.google.android.gms.maps.model.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_REQUEST_ADDRESS(val latLng: LatLng) {
    init {
        Bus.post(this)
    }
}
