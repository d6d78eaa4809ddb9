package com.ralvirex.premiumapp3.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.*
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.BookingDetailsBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.AppCancelBooking
import com.ralvirex.premiumapp3.feed.GetAppBookingById
import com.ralvirex.premiumapp3.feed.GetLoyaltyCardTransactionsFromDate.LoyaltyCard
import com.ralvirex.premiumapp3.feeddata.AppAddress
import com.ralvirex.premiumapp3.feeddata.BookingContent
import com.ralvirex.premiumapp3.services.BookingListController
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.services.data.VehicleSpecification

/**
 * A booking's panel over the map, shared by the booking confirmation and tracking screens: the
 * booking, its pickup, destination and route on the map, and cancelling it.
 */
abstract class BookingStatusFragment : BaseFragment<BookingDetailsBinding>() {
    val bookingId get() = requireArguments().getInt(BOOKING_ID)
    var booking: BookingContent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingDetailsCancel.setOnClickListener { AppCancelBooking.perform(bookingId) }
        BookingListController.bookings.find { it.bookingId == bookingId }?.let { show(it) }
        GetAppBookingById.perform(bookingId)
    }

    override fun onDestroyView() {
        EVENT_TRACKING_MARKERS(null, null)
        EVENT_SHOW_ROUTE(null)
        super.onDestroyView()
    }

    fun ui(action: () -> Unit) {
        view?.post { if (_binding != null) action() }
    }

    open fun show(booking: BookingContent) {
        binding.bookingDetailsTitle.text = summary(requireContext(), booking)
        val from = point(booking.pickup)
        val to = point(booking.destination)
        if (this.booking == null) EVENT_TRACKING_MARKERS(from, to)
        if (this.booking == null && from != null && to != null) BookingListController.getRoute(bookingId, from, to)
        this.booking = booking
    }

    fun status(event: EVENT_CHECK_BOOKING_STATUS_RESPONSE) {
        if (event.booking.bookingId == bookingId) ui { show(event.booking) }
    }

    fun route(event: EVENT_GET_GOOGLE_ROUTE_RESPONSE) {
        val route = event.route?.takeIf { event.bookingId == bookingId && it.isNotEmpty() } ?: return
        EVENT_SHOW_ROUTE(route)
        EVENT_MAP_BOUNDS_UPDATED(bounds(route))
    }

    fun cancelled(event: EVENT_BOOKING_CANCELLATION_RESPONSE, popTo: String?) {
        if (event.bookingId != bookingId) return
        EVENT_UI_SHOW_TOAST(R.string.booking_details_cancel, if (event.success) R.string.booking_details_cancelled else R.string.booking_details_cancel_failed)
        if (event.success) popTo?.let { PresentationController.popBackStack(it) } ?: PresentationController.popBackStack()
    }

    fun vehicle(specification: VehicleSpecification?) = ui { binding.bookingDetailsVehicle.text = specification?.run { "$make $model" } }

    fun loyalty(card: LoyaltyCard?) = ui { binding.bookingDetailsLoyalty.text = card?.let { getString(R.string.booking_details_loyalty, it.balance) } }

    companion object {
        const val BOOKING_ID = "bookingId"

        fun point(address: AppAddress?) = address?.let { LatLng(it.latitude, it.longitude) }

        fun bounds(points: List<LatLng>) = points.fold(LatLngBounds.builder()) { bounds, point -> bounds.include(point) }.build()

        fun summary(context: Context, booking: BookingContent) = context.getString(R.string.booking_summary, booking.bookingId, booking.status.orEmpty(),
            booking.pickupTime.orEmpty(), booking.pickup?.address.orEmpty(), booking.destination?.address.orEmpty())
    }
}
