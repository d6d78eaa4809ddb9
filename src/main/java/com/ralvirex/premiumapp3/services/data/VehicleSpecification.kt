package com.ralvirex.premiumapp3.services.data

data class VehicleSpecification(
    var make: String? = null,
    var model: String? = null,
    var seats: Int = 0,
    var luggage: Int = 0
)
