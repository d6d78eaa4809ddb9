package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feeddata.AppEventType
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.dialogs.CallBookingDialogFragment
import com.ralvirex.premiumapp3.ui.dialogs.RateBookingDialogFragment
import com.ralvirex.premiumapp3.utils.Timer
import org.greenrobot.eventbus.Subscribe

/**
 * Tracks one booking: its status, driver and car, and the taxi on the map, asked for every ten
 * seconds while the screen is shown.
 */
class BookingDetailsFragment : BookingStatusFragment() {
    private var telephone: String? = null
    private var passenger: LatLng? = null

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsAction.setText(R.string.booking_details_call)
        binding.bookingDetailsAction.isVisible = false
        binding.bookingDetailsAction.setOnClickListener {
            PresentationController.showDialog(CallBookingDialogFragment.newInstance(telephone!!), CallBookingDialogFragment.FRAGMENT_TAG)
        }
        GetCarDetails.perform(bookingId)
        GetBookingRoute.perform(bookingId)
        EVENT_MOVE_TAXI(bookingId)
    }

    override fun onDestroyView() {
        EVENT_CLEAR_TAXI_LOCATION()
        super.onDestroyView()
    }

    override fun show(booking: BookingContent) {
        super.show(booking)
        if (booking.vehicleDetails != null) binding.bookingDetailsDriverImage.setImageBitmap(ImageController.getDriverBitmap(booking))
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = ui { binding.root.setPadding(0, event.top, 0, event.bottom) }

    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) {
    }

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) = GetAppBookingById.perform(bookingId)

    @Subscribe
    fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) {
        if (event.event.bookingId != bookingId) return
        GetAppBookingById.perform(bookingId)
        if (event.event.eventType == AppEventType.Completed && !PreferencesController.loadBookingRatingPrompted(bookingId)) {
            PreferencesController.saveBookingRatingPrompted(bookingId)
            PresentationController.showDialog(RateBookingDialogFragment.newInstance(bookingId), RateBookingDialogFragment.FRAGMENT_TAG)
        }
    }

    @Subscribe
    fun checkBookingStatus(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) = status(event)

    @Subscribe
    fun onBitmapLoaded(event: EVENT_DRIVER_BITMAP_LOADED) {
        if (event.bookingId == bookingId) ui { booking?.let { show(it) } }
    }

    @Subscribe
    fun handleGetCarDetails(event: EVENT_GET_CAR_DETAILS_RESPONSE) {
        val details = event.details?.takeIf { event.bookingId == bookingId } ?: return
        details.vehicleCallSign?.let { ImageController.downloadDriverImage(bookingId, it) }
        ui {
            telephone = details.telephone
            binding.bookingDetailsAction.isVisible = !telephone.isNullOrBlank()
            binding.bookingDetailsDriver.text = getString(R.string.booking_details_driver_text, details.driverName.orEmpty(), details.description.orEmpty(), details.registration.orEmpty())
        }
    }

    @Subscribe
    fun handleGetCarLocation(event: EVENT_GET_CAR_LOCATION) {
        if (event.bookingId != bookingId) return
        event.location?.let { GetPointSnapToRoad.perform(bookingId, it) }
        Timer.schedule(10000) { EVENT_MOVE_TAXI(bookingId) }
    }

    @Subscribe
    fun onNewLocation(event: EVENT_NEW_LOCATION) {
        passenger = event.location
    }

    @Subscribe
    fun onBookingRouteEvent(event: EVENT_GET_BOOKING_ROUTE_RESPONSE) {
        if (event.bookingId == bookingId) EVENT_SHOW_ROUTE(event.route)
    }

    @Subscribe
    fun handleSnapToRoad(event: EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE) {
        if (event.bookingId != bookingId) return
        EVENT_TAXI_LOCATION(event.location)
        EVENT_MAP_BOUNDS_UPDATED(bounds(listOfNotNull(event.location, passenger, point(booking?.pickup))))
    }

    @Subscribe
    fun handleGoogleRouteResponse(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) = route(event)

    @Subscribe
    fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) = cancelled(event, null)

    @Subscribe
    fun moveTaxi(event: EVENT_MOVE_TAXI) {
        if (event.bookingId == bookingId && view != null) GetCarLocation.perform(bookingId)
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) = vehicle(event.specification)

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) = vehicle(null)

    @Subscribe
    fun handleGetLoyaltyTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = loyalty(event.content)

    @Subscribe
    fun handleGetLoyaltyTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = loyalty(null)

    companion object {
        const val FRAGMENT_TAG = "BookingDetailsFragment"

        @JvmStatic
        fun show(bookingId: Int) = PresentationController.show(BookingDetailsFragment(), FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId))
    }
}
