package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.services.data.JourneyDetails
import com.ralvirex.premiumapp3.utils.Tasks

class SearchBestOfferPapp : BaseClass() {
    var payload = Result()

    val searchType get() = SearchType.valueOf(parameters.getString("searchType") ?: SearchType.Quote.name)
    val isPromotion get() = searchType == SearchType.Promo

    enum class SearchType { Quote, Promo, Loyalty, Book }

    class Result(var content: Offer = Offer())

    class Offer(var failureReason: String? = null, var offerId: String? = null, var vehicles: List<Vehicle> = listOf())

    class Vehicle(var vehicleType: String = "", var vehicleName: String? = null, var vehicleIndex: Int = 0, var price: Double? = null, var currency: String? = null, var eta: Int? = null)

    companion object {
        fun perform(journeyDetails: JourneyDetails): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.searchBestOffer)
            .setBody(Bundle().apply {
                putString("vehicleType", journeyDetails.vehicleType)
                putBoolean("useLoyalty", journeyDetails.useLoyalty)
                putString("promoCode", journeyDetails.promoCode)
                journeyDetails.pickupTime?.let { putLong("pickupTime", it.timeInMillis) }
                putBoolean("isPreBook", journeyDetails.isPreBook)
                putInt("minimumSeats", BookingController.minimumSeats)
                putInt("minimumLuggage", BookingController.minimumLuggage)
                putString("flight", BookingController.flight?.flightCodeAndNumber)
                BookingController.travelProgram?.let { putInt("travelProgramId", it.id) }
                BookingController.stops.values.forEachIndexed { i, stop ->
                    putString("address$i", stop.address)
                    putDouble("latitude$i", stop.latitude)
                    putDouble("longitude$i", stop.longitude)
                }
            })
            .setParameters(Bundle().apply { putString("searchType", journeyDetails.searchType.name) })
            .execute<SearchBestOfferPapp>()
    }
}
