package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.utils.Bus

class CheckCapVehicleSpecificationsCache(val vehicleType: String) : BaseClass() {
    companion object {
        fun perform(vehicleType: String) = Bus.post(CheckCapVehicleSpecificationsCache(vehicleType))
    }
}
