package com.ralvirex.premiumapp3.feeddata

data class BookingContent(
    var bookingId: Int = 0,
    var paymentMethod: PaymentMethod? = null,
    var displayPrice: DisplayPrice? = null,
    var currency: String? = null,
    var isFixedPrice: Boolean = false,
    var isPreBook: Boolean = false,
    var bookingType: Int = 0,
    var isIgo: Boolean = false,
    var isMultiCompany: Boolean = false,
    var via1: String? = null,
    var via2: String? = null,
    var vehicleDetails: VehicleDetails? = null,
    var pickup: AppAddress? = null,
    var destination: AppAddress? = null,
    var pickupTime: String? = null,
    var status: String? = null
) {
    fun hasVia1() = !via1.isNullOrBlank()

    fun hasVia2() = !via2.isNullOrBlank()

    data class DisplayPrice(var price: Double = 0.0, var originalPrice: Double? = null)

    data class VehicleDetails(var vehicleCallSign: String? = null, var imageEncoded: String? = null)
}
