package com.ralvirex.premiumapp3.services

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feed.SearchBestOfferPapp.SearchType
import com.ralvirex.premiumapp3.feed.cache.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.data.JourneyDetails
import com.ralvirex.premiumapp3.utils.*
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe

object BookingController {
    enum class QuoteState { NONE, LOADING, SUCCESS, FAILED }

    @JvmField
    var promoCode: String? = null
    private var loyalty = false
    private var searchTask: Tasks.Deferred? = null

    val stops = sortedMapOf<Int, AppAddress>()
    var pickupTime: Calendar? = null
    var flight: FlightDetails? = null
    var driverNote: String? = null
    var vehicleType = ""
    var paymentMethodId: Int? = null
    var minimumSeats = 0
    var minimumLuggage = 0
    var travelPrograms: List<GetTravelPrograms.TravelProgram>? = null
    var travelProgram: GetTravelPrograms.TravelProgram? = null
    var quote: SearchBestOfferPapp.Offer? = null
    var quotedJourney: JourneyDetails? = null
    var quoteState = QuoteState.NONE

    fun getPromoCode() = promoCode

    fun isUseLoyalty() = loyalty

    fun setUseLoyalty(use: Boolean) {
        loyalty = use
        requestQuote()
    }

    fun handlePromotionCodeChange(code: String) {
        promoCode = code.ifEmpty { null }
        requestQuote()
    }

    fun vehicle() = quote?.vehicles?.run { firstOrNull { it.vehicleType == vehicleType } ?: firstOrNull() }

    fun selectVehicle(vehicle: SearchBestOfferPapp.Vehicle) {
        vehicleType = vehicle.vehicleType
        EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP(vehicle.vehicleIndex)
        EVENT_BOOKING_UPDATE()
    }

    fun journey(searchType: SearchType, forceRefresh: Boolean = false) = JourneyDetails(if (searchType == SearchType.Quote) "" else vehicle()?.vehicleType ?: vehicleType,
        searchType, loyalty, promoCode, pickupTime, pickupTime != null, forceRefresh)

    fun requestQuote(forceRefresh: Boolean = false) {
        if (stops.isEmpty()) return
        quoteState = QuoteState.LOADING
        EVENT_BOOKING_UPDATE()
        CheckSearchBestOfferPappCache.perform(journey(SearchType.Quote, forceRefresh))
    }

    private fun clear() {
        searchTask?.cancel()
        promoCode = null
        loyalty = false
        stops.clear()
        pickupTime = null
        flight = null
        driverNote = null
        minimumSeats = 0
        minimumLuggage = 0
        travelPrograms = null
        travelProgram = null
        quote = null
        quotedJourney = null
        quoteState = QuoteState.NONE
    }

    @JvmStatic fun loadQuote() = requestQuote()

    @JvmStatic fun loadTravelPrograms() { if (travelPrograms == null) GetTravelPrograms.perform() }

    @JvmStatic fun clearBooking() { EVENT_CLEAR_BOOKING() }

    @Subscribe
    fun handleGetPassengerCreditCard(feed: GetPassengerCreditCard) {
        if (feed.state == Tasks.State.SUCCESS) EVENT_GET_PASSENGER_CREDIT_CARD_SUCCESS(feed.payload?.content) else EVENT_GET_PASSENGER_CREDIT_CARD_ERROR()
    }

    @Subscribe
    fun handleEvent(event: EVENT_GET_PASSENGER_CREDIT_CARD_SUCCESS) {
        paymentMethodId = event.card?.paymentMethodId
        requestQuote()
    }

    @Subscribe
    fun handleEvent(event: EVENT_GET_PASSENGER_CREDIT_CARD_ERROR) { paymentMethodId = null }

    /** The car of a booking is tracked unless the server says another fleet serves it. */
    @Subscribe
    fun handle(cache: CheckGetBookingIsLocalCache) {
        if (cache.state != Tasks.State.SUCCESS) GetBookingIsLocal.perform(cache.bookingId)
        else if (cache.isLocal == true) EVENT_MOVE_TAXI(cache.bookingId)
    }

    @Subscribe
    fun handle(feed: GetBookingIsLocal) {
        val bookingId = feed.parameters.getInt("bookingId")
        val isLocal = feed.payload?.content.takeIf { feed.state == Tasks.State.SUCCESS }
        isLocal?.let { CheckGetBookingIsLocalCache.save(bookingId, it) }
        if (isLocal != false) EVENT_MOVE_TAXI(bookingId)
    }

    @Subscribe
    fun handleCheckCacheSearchBestOfferPapp(cache: CheckSearchBestOfferPappCache) {
        if (cache.state == Tasks.State.SUCCESS) {
            quoteState = QuoteState.SUCCESS
            EVENT_BOOKING_UPDATE()
        } else {
            searchTask?.cancel()
            quote = null
            quotedJourney = cache.journeyDetails.copy(forceRefresh = false)
            searchTask = SearchBestOfferPapp.perform(cache.journeyDetails)
        }
    }

    @Subscribe
    fun handleSearchBestOfferPapp(searchBestOfferPapp: SearchBestOfferPapp) {
        if (searchBestOfferPapp.searchType != SearchType.Quote) return
        val offer = searchBestOfferPapp.payload.content
        quote = offer.takeIf { searchBestOfferPapp.state == Tasks.State.SUCCESS && offer.failureReason.isNullOrBlank() }
        quoteState = if (quote != null) QuoteState.SUCCESS else QuoteState.FAILED
        EVENT_BOOKING_UPDATE()
    }

    @Subscribe
    fun handleGetLoyaltyCardTransactions(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) {
        if (loyalty && event.content.balance < event.content.minimumBalance) setUseLoyalty(false)
    }

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) {
        GetPassengerCreditCard.perform()
        requestQuote(true)
    }

    @Subscribe
    fun handleCheckRouteCache(cache: CheckRouteCache) {
        if (cache.parameters.containsKey("bookingId")) return
        if (cache.state == Tasks.State.SUCCESS) EVENT_SHOW_ROUTE(cache.route)
        else GetGoogleRoute.perform(cache.from!!, cache.to!!, cache.parameters)
    }

    @Subscribe
    fun handleGetGoogleRoute(feed: GetGoogleRoute) {
        if (feed.parameters.containsKey("bookingId")) return
        feed.route?.let { CheckRouteCache.save(feed.parameters, it) }
        EVENT_SHOW_ROUTE(feed.route)
    }

    @Subscribe
    fun handleGetTravelPrograms(feed: GetTravelPrograms) {
        if (feed.state == Tasks.State.SUCCESS) travelPrograms = feed.payload?.content
        EVENT_BOOKING_UPDATE()
    }

    @Subscribe
    fun handleValidateTravelProgramQA(feed: ValidateTravelProgramQA) {
        val failure = feed.payload?.content
        if (feed.state == Tasks.State.SUCCESS && failure.isNullOrBlank()) EVENT_VALIDATE_TRAVEL_PROGRAM_QA_RESPONSE()
        else EVENT_VALIDATE_TRAVEL_PROGRAM_QA_ERROR(failure)
    }

    @Subscribe
    fun handleGetAirlines(feed: GetAirlines) = EVENT_FLIGHT_AIRLINES_RESPONSE(feed.payload?.content.orEmpty())

    @Subscribe
    fun handleGetFlightsByAirportAndAirline(feed: GetFlightsByAirportAndAirline) = EVENT_FLIGHT_DETAILS_RESPONSE(feed.payload?.content.orEmpty())

    @Subscribe
    fun handleAddressConfirmed(event: EVENT_ADDRESS_CONFIRMED) {
        stops[event.stage] = event.address
        val from = stops.values.first()
        val to = stops.values.last()
        if (stops.size > 1) CheckRouteCache.perform(LatLng(from.latitude, from.longitude), LatLng(to.latitude, to.longitude))
        requestQuote(true)
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = clear()

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = clear()

    @Subscribe
    fun handle(event: EVENT_CLEAR_BOOKING) = clear()

    init { Bus.registerSubscriber(this) }
}
