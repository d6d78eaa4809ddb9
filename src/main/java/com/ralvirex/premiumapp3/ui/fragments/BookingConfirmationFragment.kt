package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.GetAppBookingById
import com.ralvirex.premiumapp3.feed.ReleaseBooking
import com.ralvirex.premiumapp3.services.PresentationController
import org.greenrobot.eventbus.Subscribe

/**
 * Shows a placed booking with its route; confirming releases it to dispatch and opens its
 * tracking.
 */
class BookingConfirmationFragment : BookingStatusFragment() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsAction.setText(R.string.booking_confirmation_release)
        binding.bookingDetailsAction.setOnClickListener { ReleaseBooking.perform(bookingId) }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = ui { binding.root.setPadding(0, event.top, 0, event.bottom) }

    @Subscribe
    fun handleGoogleRouteResponse(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) = route(event)

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) = GetAppBookingById.perform(bookingId)

    @Subscribe
    fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) = cancelled(event, BookingFragment.FRAGMENT_TAG)

    @Subscribe
    fun handleReleaseBookingResponse(event: EVENT_RELEASE_BOOKING_RESPONSE) {
        if (event.bookingId != bookingId) return
        if (event.success) {
            PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
            BookingDetailsFragment.show(bookingId)
        } else EVENT_UI_SHOW_TOAST(R.string.booking_confirmation_release, R.string.booking_confirmation_release_failed)
    }

    @Subscribe
    fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) {
        if (event.event.bookingId == bookingId) GetAppBookingById.perform(bookingId)
    }

    @Subscribe
    fun checkBookingStatus(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) = status(event)

    @Subscribe
    fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) = vehicle(event.specification)

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) = vehicle(null)

    @Subscribe
    fun handleGetLoyaltyTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = loyalty(event.content)

    @Subscribe
    fun handleGetLoyaltyTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = loyalty(null)

    companion object {
        const val FRAGMENT_TAG = "BookingConfirmationFragment"

        @JvmStatic
        fun show(bookingId: Int) = PresentationController.show(BookingConfirmationFragment(), FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId))
    }
}
