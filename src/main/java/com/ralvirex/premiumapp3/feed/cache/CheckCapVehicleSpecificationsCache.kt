package com.ralvirex.premiumapp3.feed.cache

import com.ralvirex.premiumapp3.feed.BaseClass
import com.ralvirex.premiumapp3.services.VehicleController
import com.ralvirex.premiumapp3.utils.*

class CheckCapVehicleSpecificationsCache(val vehicleType: String) : BaseClass() {
    companion object {
        fun perform(vehicleType: String) = Bus.post(CheckCapVehicleSpecificationsCache(vehicleType).apply {
            state = if (VehicleController.specifications.containsKey(vehicleType)) Tasks.State.SUCCESS else Tasks.State.FAILED
        })
    }
}
