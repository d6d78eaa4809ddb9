package com.ralvirex.premiumapp3.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.*
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.BookingDetailsBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feed.cache.*
import com.ralvirex.premiumapp3.feeddata.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.ui.dialogs.*
import com.ralvirex.premiumapp3.utils.Timer
import com.ralvirex.premiumapp3.viewmodels.PayAtEndViewModel
import org.greenrobot.eventbus.Subscribe

open class BookingDetailsFragment : BaseFragment<BookingDetailsBinding>() {
    val bookingId get() = requireArguments().getInt(BOOKING_ID)
    private var booking: BookingContent? = null
    private var telephone: String? = null
    private var callSign: String? = null

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsAction.setOnClickListener {
            PresentationController.showDialog(CallBookingDialogFragment.newInstance(telephone!!), CallBookingDialogFragment.FRAGMENT_TAG)
        }
        binding.bookingDetailsCancel.setOnClickListener { AppCancelBooking.perform(bookingId) }
        BookingListController.bookings.find { it.bookingId == bookingId }?.let { show(it) }
        GetAppBookingById.perform(bookingId)
        GetCarDetails.perform(bookingId)
        GetBookingRoute.perform(bookingId)
        CheckGetBookingIsLocalCache.perform(bookingId)
    }

    override fun onDestroyView() {
        EVENT_TRACKING_MARKERS(null, null)
        EVENT_SHOW_ROUTE(null)
        EVENT_CLEAR_TAXI_LOCATION()
        super.onDestroyView()
    }

    fun ui(action: () -> Unit) {
        view?.post { if (_binding != null) action() }
    }

    private fun show(booking: BookingContent) {
        binding.bookingDetailsTitle.text = summary(requireContext(), booking)
        // The driver image is kept under the call sign that GetCarDetails gave, which the booking may lack.
        val driver = callSign?.let { booking.copy(vehicleDetails = BookingContent.VehicleDetails(it, booking.vehicleDetails?.imageEncoded)) } ?: booking
        if (driver.vehicleDetails != null) binding.bookingDetailsDriverImage.setImageBitmap(ImageController.getDriverBitmap(driver))
        if (this.booking == null) {
            val from = point(booking.pickup)
            val to = point(booking.destination)
            EVENT_TRACKING_MARKERS(from, to)
            if (from != null && to != null) CheckRouteCache.perform(from, to, bundleOf(BOOKING_ID to bookingId))
        }
        this.booking = booking
    }

    open fun close() = PresentationController.popBackStack()

    @Subscribe
    open fun handleEventInset(event: EVENT_INSETS) = ui { binding.root.setPadding(0, event.top, 0, event.bottom) }

    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) {}

    @Subscribe
    open fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) {
        GetAppBookingById.perform(bookingId)
    }

    /**
     * The first time the booking completes, the passenger is asked to pay it when paid at the end,
     * else to rate it; only the shown screen reacts, not one left in the back stack.
     */
    @Subscribe
    open fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) {
        if (event.event.bookingId != bookingId || view == null) return
        GetAppBookingById.perform(bookingId)
        if (event.event.eventType == AppEventType.Completed && !PreferencesController.loadBookingRatingPrompted(bookingId)) {
            PreferencesController.saveBookingRatingPrompted(bookingId)
            if (booking?.paymentMethod?.paymentType == PaymentMethod.PaymentType.PAY_AT_END) PayAtEndViewModel.show(bookingId)
            else PresentationController.showDialog(RateBookingDialogFragment.newInstance(bookingId), RateBookingDialogFragment.FRAGMENT_TAG)
        }
    }

    @Subscribe
    open fun checkBookingStatus(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        if (event.booking.bookingId == bookingId) ui { show(event.booking) }
    }

    @Subscribe
    fun onBitmapLoaded(event: EVENT_DRIVER_BITMAP_LOADED) {
        if (event.bookingId == bookingId) ui { booking?.let { show(it) } }
    }

    @Subscribe
    fun handleGetCarDetails(event: EVENT_GET_CAR_DETAILS_RESPONSE) {
        val details = event.details?.takeIf { event.bookingId == bookingId } ?: return
        ui {
            callSign = details.vehicleCallSign?.also { ImageController.downloadDriverImage(bookingId, it) }
            telephone = details.telephone
            binding.bookingDetailsAction.isVisible = this !is BookingConfirmationFragment && !telephone.isNullOrBlank()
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
    fun onNewLocation(event: EVENT_NEW_LOCATION) {}

    @Subscribe
    fun onBookingRouteEvent(event: EVENT_GET_BOOKING_ROUTE_RESPONSE) {
        if (event.bookingId == bookingId) EVENT_SHOW_ROUTE(event.route)
    }

    @Subscribe
    fun handleSnapToRoad(event: EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE) {
        if (event.bookingId != bookingId) return
        EVENT_TAXI_LOCATION(event.location)
        EVENT_MAP_BOUNDS_UPDATED(bounds(listOfNotNull(event.location, point(booking?.pickup))))
    }

    @Subscribe
    open fun handleGoogleRouteResponse(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) {
        val route = event.route?.takeIf { event.bookingId == bookingId && it.isNotEmpty() } ?: return
        EVENT_SHOW_ROUTE(route)
        EVENT_MAP_BOUNDS_UPDATED(bounds(route))
    }

    @Subscribe
    open fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) {
        if (event.bookingId != bookingId) return
        EVENT_UI_SHOW_TOAST(R.string.booking_details_cancel, if (event.success) R.string.booking_details_cancelled else R.string.booking_details_cancel_failed)
        if (event.success) close()
    }

    @Subscribe
    fun moveTaxi(event: EVENT_MOVE_TAXI) {
        if (event.bookingId == bookingId && view != null) GetCarLocation.perform(bookingId)
    }

    @Subscribe
    open fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) {}

    @Subscribe
    open fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) {}

    @Subscribe
    open fun handleGetLoyaltyTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) {}

    @Subscribe
    open fun handleGetLoyaltyTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) {}

    companion object {
        const val FRAGMENT_TAG = "BookingDetailsFragment"
        const val BOOKING_ID = "bookingId"

        fun point(address: AppAddress?) = address?.let { LatLng(it.latitude, it.longitude) }

        fun bounds(points: List<LatLng>) = points.fold(LatLngBounds.builder()) { bounds, point -> bounds.include(point) }.build()

        fun summary(context: Context, booking: BookingContent) = context.getString(R.string.booking_summary, booking.bookingId, booking.status.orEmpty(),
            booking.pickupTime.orEmpty(), booking.pickup?.address.orEmpty(), booking.destination?.address.orEmpty())

        @JvmStatic
        fun show(bookingId: Int) = PresentationController.show(BookingDetailsFragment(), FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId))
    }
}
