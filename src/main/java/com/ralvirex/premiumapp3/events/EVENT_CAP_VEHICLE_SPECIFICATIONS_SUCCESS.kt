package com.ralvirex.premiumapp3.events

import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.utils.Bus

class EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS(val specification: VehicleSpecification) {
    init { Bus.post(this) }
}
