package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLngBounds
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.BookingDetailsBinding
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_CANCELLATION_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_GOOGLE_ROUTE_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_INSETS
import com.ralvirex.premiumapp3.events.EVENT_MAP_BOUNDS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_RELEASE_BOOKING_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_SHOW_ROUTE
import com.ralvirex.premiumapp3.events.EVENT_TRACKING_MARKERS
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.events.EVENT_UI_USER_EVENT_MESSAGE
import com.ralvirex.premiumapp3.feed.AppCancelBooking
import com.ralvirex.premiumapp3.feed.GetAppBookingById
import com.ralvirex.premiumapp3.feed.ReleaseBooking
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.services.BookingListController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BookingDetailsFragment.Companion.BOOKING_ID
import com.ralvirex.premiumapp3.ui.fragments.BookingDetailsFragment.Companion.point
import org.greenrobot.eventbus.Subscribe

/**
 * Shows a placed booking with its route; confirming releases it to dispatch and opens its
 * tracking.
 */
class BookingConfirmationFragment : BaseFragment<BookingDetailsBinding>() {
    private val bookingId get() = arguments?.getInt(BOOKING_ID) ?: 0

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsDriverImage.isVisible = false
        binding.bookingDetailsAction.setText(R.string.booking_confirmation_release)
        binding.bookingDetailsAction.setOnClickListener { ReleaseBooking.perform(bookingId) }
        binding.bookingDetailsCancel.setOnClickListener { AppCancelBooking.perform(bookingId) }
        BookingListController.bookings.find { it.bookingId == bookingId }?.let { show(it) }
        GetAppBookingById.perform(bookingId)
    }

    override fun onDestroyView() {
        EVENT_TRACKING_MARKERS(null, null)
        EVENT_SHOW_ROUTE(null)
        super.onDestroyView()
    }

    private fun ui(action: () -> Unit) {
        view?.post { if (_binding != null) action() }
    }

    private fun show(booking: BookingContent) {
        binding.bookingDetailsTitle.text = getString(R.string.booking_details_title, booking.bookingId, booking.status.orEmpty())
        binding.bookingDetailsAddresses.text = getString(R.string.booking_details_addresses, booking.pickupTime.orEmpty(), booking.pickup?.address.orEmpty(), booking.destination?.address.orEmpty())
        val from = point(booking.pickup)
        val to = point(booking.destination)
        EVENT_TRACKING_MARKERS(from, to)
        if (from != null && to != null) BookingListController.getRoute(booking.bookingId, from, to)
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = ui { binding.root.setPadding(0, event.top, 0, event.bottom) }

    @Subscribe
    fun handleGoogleRouteResponse(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) {
        val route = event.route?.takeIf { event.bookingId == bookingId && it.isNotEmpty() } ?: return
        EVENT_SHOW_ROUTE(route)
        EVENT_MAP_BOUNDS_UPDATED(route.fold(LatLngBounds.builder()) { bounds, position -> bounds.include(position) }.build())
    }

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) {
        GetAppBookingById.perform(bookingId)
    }

    @Subscribe
    fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) {
        if (event.bookingId != bookingId) return
        if (event.success) {
            EVENT_UI_SHOW_TOAST(R.string.booking_details_cancel, R.string.booking_details_cancelled)
            PresentationController.popBackStack(BOOKING_FRAGMENT)
        } else {
            EVENT_UI_SHOW_TOAST(R.string.booking_details_cancel, R.string.booking_details_cancel_failed)
        }
    }

    @Subscribe
    fun handleReleaseBookingResponse(event: EVENT_RELEASE_BOOKING_RESPONSE) {
        if (event.bookingId != bookingId) return
        if (event.success) {
            PresentationController.popBackStack(BOOKING_FRAGMENT)
            BookingDetailsFragment.show(bookingId)
        } else {
            EVENT_UI_SHOW_TOAST(R.string.booking_confirmation_release, R.string.booking_confirmation_release_failed)
        }
    }

    @Subscribe
    fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) {
        if (event.event.bookingId == bookingId) GetAppBookingById.perform(bookingId)
    }

    @Subscribe
    fun checkBookingStatus(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        if (event.booking.bookingId == bookingId) ui { show(event.booking) }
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
        const val FRAGMENT_TAG = "BookingConfirmationFragment"
        private const val BOOKING_FRAGMENT = "BookingFragment"

        @JvmStatic
        fun show(bookingId: Int) = PresentationController.show(BookingConfirmationFragment(), FRAGMENT_TAG, Bundle().apply { putInt(BOOKING_ID, bookingId) })
    }
}
