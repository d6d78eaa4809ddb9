package com.ralvirex.premiumapp3.events

import android.location.Location
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CURRENT_LOCATION_READY(val location: Location) {
    init {
        Bus.post(this)
    }
}
