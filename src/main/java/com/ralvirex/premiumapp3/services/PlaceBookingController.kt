package com.ralvirex.premiumapp3.services

import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object PlaceBookingController {
    enum class State { SEARCHING, DUPLICATE, PLACED, FOUND_DRIVER, FAILED }

    private var placing = false
    private var offerId: String? = null
    private var bookingId: Int? = null

    fun placeBooking() {
        placing = true
        bookingId = null
        EVENT_PLACE_BOOKING_STATE(State.SEARCHING)
        SearchBestOfferPapp.perform(BookingController.journey(SearchBestOfferPapp.SearchType.Book))
    }

    fun cancel() { placing = false }

    @JvmStatic fun confirmDuplicateBooking() = confirm(true)

    private fun confirm(allowDuplicate: Boolean) = AppConfirmOffer.perform(offerId!!, BookingController.paymentMethodId, BookingController.driverNote, allowDuplicate)

    private fun end(state: State, error: String? = null) {
        if (placing) EVENT_PLACE_BOOKING_STATE(state, error = error?.ifBlank { null })
        placing = false
    }

    @Subscribe
    fun handle(searchBestOfferPapp: SearchBestOfferPapp) {
        if (!placing || searchBestOfferPapp.searchType != SearchBestOfferPapp.SearchType.Book) return
        val offer = searchBestOfferPapp.payload.content
        offerId = offer.offerId
        if (searchBestOfferPapp.state == Tasks.State.SUCCESS && offer.failureReason.isNullOrBlank() && offerId != null) confirm(false)
        else end(State.FAILED, offer.failureReason)
    }

    @Subscribe
    fun handle(appConfirmOffer: AppConfirmOffer) {
        if (!placing) return
        val booking = appConfirmOffer.payload?.content
        when {
            appConfirmOffer.state != Tasks.State.SUCCESS -> end(State.FAILED, appConfirmOffer.failureReason)
            appConfirmOffer.isDuplicate -> EVENT_PLACE_BOOKING_STATE(State.DUPLICATE)
            booking == null -> end(State.FAILED)
            else -> {
                bookingId = booking.bookingId
                AnalyticsController.logBooking(booking)
                EVENT_PLACE_BOOKING_STATE(State.PLACED, booking)
            }
        }
    }

    @Subscribe
    fun handle(event: EVENT_PAYMENT_STATE) { if (event.state == PaymentController.PaymentState.FailedTransaction) end(State.FAILED) }

    @Subscribe
    fun handle(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) { if (event.booking.bookingId == bookingId && event.booking.vehicleDetails != null) end(State.FOUND_DRIVER) }

    @Subscribe
    fun handle(event: EVENT_CHECK_BOOKING_STATUS_ERROR) { if (bookingId != null) end(State.FAILED) }

    @Subscribe
    fun handle(event: EVENT_UI_USER_EVENT_MESSAGE) { if (bookingId != null && event.event.bookingId == bookingId) end(State.FOUND_DRIVER) }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = cancel()

    @Subscribe
    fun handle(event: EVENT_INITIALISE) = cancel()

    init { Bus.registerSubscriber(this) }
}
