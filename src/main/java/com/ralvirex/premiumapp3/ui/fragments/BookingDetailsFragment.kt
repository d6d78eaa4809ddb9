package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.BookingDetailsBinding
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_CANCELLATION_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_CLEAR_TAXI_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_DRIVER_BITMAP_LOADED
import com.ralvirex.premiumapp3.events.EVENT_GET_BOOKING_ROUTE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_CAR_DETAILS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_CAR_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_GET_GOOGLE_ROUTE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_INSETS
import com.ralvirex.premiumapp3.events.EVENT_MAP_BOUNDS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_MAP_MOVE
import com.ralvirex.premiumapp3.events.EVENT_MOVE_TAXI
import com.ralvirex.premiumapp3.events.EVENT_NEW_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_SHOW_ROUTE
import com.ralvirex.premiumapp3.events.EVENT_TAXI_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_TRACKING_MARKERS
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_UI_USER_EVENT_MESSAGE
import com.ralvirex.premiumapp3.feed.AppCancelBooking
import com.ralvirex.premiumapp3.feed.GetAppBookingById
import com.ralvirex.premiumapp3.feed.GetBookingRoute
import com.ralvirex.premiumapp3.feed.GetCarDetails
import com.ralvirex.premiumapp3.feed.GetCarLocation
import com.ralvirex.premiumapp3.feed.GetPointSnapToRoad
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.feeddata.AppEventType
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.feeddata.PaymentMethod
import com.ralvirex.premiumapp3.services.BookingListController
import com.ralvirex.premiumapp3.services.ImageController
import com.ralvirex.premiumapp3.services.PreferencesController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.dialogs.CallBookingDialogFragment
import com.ralvirex.premiumapp3.ui.dialogs.RateBookingDialogFragment
import com.ralvirex.premiumapp3.utils.Timer
import com.ralvirex.premiumapp3.viewmodels.PayAtEndViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Tracks one booking: its status, driver and car, and the taxi on the map, polled every ten
 * seconds while the screen is shown.
 */
class BookingDetailsFragment : BaseFragment<BookingDetailsBinding>() {
    private val bookingId get() = arguments?.getInt(BOOKING_ID) ?: 0
    private var booking: BookingContent? = null
    private var telephone: String? = null
    private var passenger: LatLng? = null

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsAction.setText(R.string.booking_details_call)
        binding.bookingDetailsAction.isVisible = false
        binding.bookingDetailsAction.setOnClickListener {
            PresentationController.showDialog(CallBookingDialogFragment.newInstance(telephone.orEmpty()), CallBookingDialogFragment.FRAGMENT_TAG)
        }
        binding.bookingDetailsCancel.setOnClickListener { AppCancelBooking.perform(bookingId) }
        BookingListController.bookings.find { it.bookingId == bookingId }?.let { show(it) }
        GetAppBookingById.perform(bookingId)
        GetCarDetails.perform(bookingId)
        GetBookingRoute.perform(bookingId)
        EVENT_MOVE_TAXI(bookingId)
    }

    override fun onDestroyView() {
        EVENT_TRACKING_MARKERS(null, null)
        EVENT_SHOW_ROUTE(null)
        EVENT_CLEAR_TAXI_LOCATION()
        super.onDestroyView()
    }

    private fun ui(action: () -> Unit) {
        view?.post { if (_binding != null) action() }
    }

    private fun show(booking: BookingContent) {
        val first = this.booking == null
        this.booking = booking
        binding.bookingDetailsTitle.text = getString(R.string.booking_details_title, booking.bookingId, booking.status.orEmpty())
        binding.bookingDetailsAddresses.text = getString(R.string.booking_details_addresses, booking.pickupTime.orEmpty(), booking.pickup?.address.orEmpty(), booking.destination?.address.orEmpty())
        if (booking.vehicleDetails != null) ImageController.getDriverBitmap(booking)?.let { binding.bookingDetailsDriverImage.setImageBitmap(it) }
        if (first) {
            val from = point(booking.pickup)
            val to = point(booking.destination)
            EVENT_TRACKING_MARKERS(from, to)
            if (from != null && to != null) BookingListController.getRoute(booking.bookingId, from, to)
        }
    }

    /**
     * The first time a booking completes, the passenger is asked to pay it when paid at the end,
     * else to rate it.
     */
    private fun completed() {
        if (!PreferencesController.loadBookingRatingPrompted(bookingId)) {
            PreferencesController.saveBookingRatingPrompted(bookingId)
            if (booking?.paymentMethod?.paymentType == PaymentMethod.PaymentType.PAY_AT_END) PayAtEndViewModel.show(bookingId)
            else PresentationController.showDialog(RateBookingDialogFragment.newInstance(bookingId), RateBookingDialogFragment.FRAGMENT_TAG)
        }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = ui { binding.root.setPadding(0, event.top, 0, event.bottom) }

    /**
     * Moving the map by hand leaves the camera where the passenger put it until the taxi moves.
     */
    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) {
    }

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) {
        GetAppBookingById.perform(bookingId)
    }

    @Subscribe
    fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) {
        if (event.event.bookingId != bookingId) return
        GetAppBookingById.perform(bookingId)
        if (event.event.eventType == AppEventType.Completed) ui { completed() }
    }

    @Subscribe
    fun checkBookingStatus(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        if (event.booking.bookingId == bookingId) ui { show(event.booking) }
    }

    @Subscribe
    fun onBitmapLoaded(event: EVENT_DRIVER_BITMAP_LOADED) {
        if (event.bookingId == bookingId) ui { booking?.let { show(it) } }
    }

    @Subscribe
    fun handleGetCarDetails(event: EVENT_GET_CAR_DETAILS_RESPONSE) {
        val details = event.details ?: return
        if (event.bookingId != bookingId) return
        details.vehicleCallSign?.let { ImageController.downloadDriverImage(bookingId, it) }
        ui {
            telephone = details.telephone
            binding.bookingDetailsAction.isVisible = !telephone.isNullOrBlank()
            binding.bookingDetailsDriver.text = getString(R.string.booking_details_driver_text, details.driverName.orEmpty(), details.description.orEmpty(), details.registration.orEmpty())
        }
    }

    /**
     * Snaps the taxi to the road, then asks again in ten seconds.
     */
    @Subscribe
    fun handleGetCarLocation(event: EVENT_GET_CAR_LOCATION) {
        if (event.bookingId != bookingId) return
        event.location?.let { GetPointSnapToRoad.perform(bookingId, it) }
        Timer.schedule(POLL_INTERVAL) { EVENT_MOVE_TAXI(bookingId) }
    }

    @Subscribe
    fun onNewLocation(event: EVENT_NEW_LOCATION) {
        passenger = event.location
    }

    @Subscribe
    fun onBookingRouteEvent(event: EVENT_GET_BOOKING_ROUTE_RESPONSE) {
        if (event.bookingId == bookingId && event.route.isNotEmpty()) EVENT_SHOW_ROUTE(event.route)
    }

    @Subscribe
    fun handleSnapToRoad(event: EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE) {
        if (event.bookingId != bookingId) return
        EVENT_TAXI_LOCATION(event.location)
        val bounds = LatLngBounds.builder().include(event.location)
        listOfNotNull(passenger, point(booking?.pickup)).forEach { bounds.include(it) }
        EVENT_MAP_BOUNDS_UPDATED(bounds.build())
    }

    @Subscribe
    fun handleGoogleRouteResponse(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) {
        if (event.bookingId == bookingId && event.route != null) EVENT_SHOW_ROUTE(event.route)
    }

    @Subscribe
    fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) {
        if (event.bookingId != bookingId) return
        if (event.success) {
            EVENT_UI_SHOW_TOAST(R.string.booking_details_cancel, R.string.booking_details_cancelled)
            PresentationController.popBackStack()
        } else {
            EVENT_UI_SHOW_TOAST(R.string.booking_details_cancel, R.string.booking_details_cancel_failed)
        }
    }

    /**
     * The polling tick: only the shown screen asks for the car's location.
     */
    @Subscribe
    fun moveTaxi(event: EVENT_MOVE_TAXI) {
        if (event.bookingId == bookingId && view != null) GetCarLocation.perform(bookingId)
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) = ui {
        binding.bookingDetailsVehicle.text = getString(R.string.booking_details_vehicle, event.specification.make.orEmpty(), event.specification.model.orEmpty())
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) = ui { binding.bookingDetailsVehicle.text = null }

    @Subscribe
    fun handleGetLoyaltyTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = ui {
        binding.bookingDetailsLoyalty.text = getString(R.string.booking_details_loyalty, event.content.balance)
    }

    @Subscribe
    fun handleGetLoyaltyTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = ui { binding.bookingDetailsLoyalty.text = null }

    companion object {
        const val FRAGMENT_TAG = "BookingDetailsFragment"
        const val BOOKING_ID = "bookingId"
        private const val POLL_INTERVAL = 10000L

        fun point(address: AppAddress?) = address?.let { LatLng(it.latitude, it.longitude) }

        @JvmStatic
        fun show(bookingId: Int) = PresentationController.show(BookingDetailsFragment(), FRAGMENT_TAG, Bundle().apply { putInt(BOOKING_ID, bookingId) })
    }
}
