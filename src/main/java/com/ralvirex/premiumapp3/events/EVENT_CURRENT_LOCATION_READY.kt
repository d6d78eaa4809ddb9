package com.ralvirex.premiumapp3.events

import android.location.*
import com.ralvirex.premiumapp3.utils.*

class EVENT_CURRENT_LOCATION_READY(val location: Location) {
    init {
        Bus.post(this)
    }
}
