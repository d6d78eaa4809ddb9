package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.ReleaseBooking
import com.ralvirex.premiumapp3.services.PresentationController
import org.greenrobot.eventbus.Subscribe

class BookingConfirmationFragment : BookingDetailsFragment() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsAction.setText(R.string.booking_confirmation_release)
        binding.bookingDetailsAction.isVisible = true
        binding.bookingDetailsAction.setOnClickListener { ReleaseBooking.perform(bookingId) }
    }

    override fun close() = PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)

    @Subscribe
    override fun handleEventInset(event: EVENT_INSETS) = super.handleEventInset(event)

    @Subscribe
    override fun handleGoogleRouteResponse(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) = super.handleGoogleRouteResponse(event)

    @Subscribe
    override fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) = super.handlePaymentMethodsUpdated(event)

    @Subscribe
    override fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) = super.handleBookingCancellation(event)

    @Subscribe
    fun handleReleaseBookingResponse(event: EVENT_RELEASE_BOOKING_RESPONSE) {
        if (event.bookingId != bookingId) return
        if (event.success) {
            close()
            BookingDetailsFragment.show(bookingId)
        } else EVENT_UI_SHOW_TOAST(R.string.booking_confirmation_release, R.string.booking_confirmation_release_failed)
    }

    @Subscribe
    override fun handleUserEventMessage(event: EVENT_UI_USER_EVENT_MESSAGE) = super.handleUserEventMessage(event)

    @Subscribe
    override fun checkBookingStatus(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) = super.checkBookingStatus(event)

    @Subscribe
    override fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) = super.handleGetCapVehicleSpecificationsSuccess(event)

    @Subscribe
    override fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) = super.handleGetCapVehicleSpecificationsError(event)

    @Subscribe
    override fun handleGetLoyaltyTransactionsSuccess(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS) = super.handleGetLoyaltyTransactionsSuccess(event)

    @Subscribe
    override fun handleGetLoyaltyTransactionsError(event: EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR) = super.handleGetLoyaltyTransactionsError(event)

    companion object {
        const val FRAGMENT_TAG = "BookingConfirmationFragment"

        @JvmStatic
        fun show(bookingId: Int) = PresentationController.show(BookingConfirmationFragment(), FRAGMENT_TAG, bundleOf(BOOKING_ID to bookingId))
    }
}
