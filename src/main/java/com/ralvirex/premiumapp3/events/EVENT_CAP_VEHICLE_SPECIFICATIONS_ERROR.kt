package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR {
    init { Bus.post(this) }
}
