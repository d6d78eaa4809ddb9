package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.*
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.BookingBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.BookingController.QuoteState
import com.ralvirex.premiumapp3.services.wallets.WalletController
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import com.ralvirex.premiumapp3.viewmodels.SelectPaymentViewModel
import java.text.DateFormat
import org.greenrobot.eventbus.Subscribe

class BookingFragment : BaseFragment<BookingBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BookingBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.MENU)
        EVENT_SHOW_MAP(true)
        childFragmentManager.beginTransaction().replace(R.id.promoChoiceContainer, PromoChoiceFragment()).commit()
        with(binding) {
            bookingPickup.setOnClickListener { CurrentLocationFragment.show(StagesController.PICKUP) }
            bookingDestination.setOnClickListener { CurrentLocationFragment.show(StagesController.DESTINATION) }
            bookingPickupTime.setOnClickListener { SelectPickupDateFragment.show() }
            bookingFlight.setOnClickListener { SelectFlightPickupFragment.show() }
            bookingRewards.setOnClickListener { ApplyRewardFragment.show() }
            bookingPayment.setOnClickListener { SelectPaymentViewModel.show() }
            bookingNote.setOnClickListener { DriverNoteFragment.show() }
            bookingRequirements.setOnClickListener { MinimumRequirementsFragment.show() }
            bookingTravelProgram.setOnClickListener { TravelProgramFragment.show() }
            bookingConfirm.setOnClickListener { DuplicateBookingRunnable.bookingFragmentAction.run() }
        }
        view.post(NumberedTaskRunnable.bookingQuoteTask)
        view.post(NumberedTaskRunnable.bookingTravelProgramsTask)
        update()
    }

    private fun update() = _binding?.run {
        val stops = BookingController.stops
        bookingPickup.text = stops[StagesController.PICKUP]?.address
        bookingDestination.text = stops[StagesController.DESTINATION]?.address
        bookingPickupTime.text = BookingController.pickupTime?.let { DateFormat.getDateTimeInstance().format(it.time) } ?: getString(R.string.booking_now)
        bookingFlight.text = BookingController.flight?.flightCodeAndNumber ?: getString(R.string.flight_title)
        bookingPayment.text = WalletController.paymentMethods.find { it.paymentMethodId == BookingController.paymentMethodId }?.description ?: getString(R.string.booking_payment)
        bookingTravelProgram.isVisible = !BookingController.travelPrograms.isNullOrEmpty()
        val chosen = BookingController.vehicle()
        bookingPrice.text = when (BookingController.quoteState) {
            QuoteState.LOADING -> getString(R.string.booking_quote_loading)
            QuoteState.FAILED -> getString(R.string.booking_no_quote)
            else -> chosen?.price?.let { getString(R.string.booking_price, it, chosen.currency.orEmpty()) }
        }
        bookingVehicles.removeAllViews()
        BookingController.quote?.vehicles?.forEach { vehicle ->
            bookingVehicles.addView(TextView(context).apply {
                text = vehicle.vehicleName
                setPadding(24, 24, 24, 24)
                alpha = if (vehicle == chosen) 1f else 0.5f
                setOnClickListener { if (vehicle == chosen) VehicleDetailsFragment.show() else BookingController.selectVehicle(vehicle) }
            })
        }
        bookingConfirm.isEnabled = BookingController.quoteState == QuoteState.SUCCESS && chosen != null
    }

    private fun refresh() = view?.post { update() }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = _binding?.root?.setPadding(0, event.top, 0, event.bottom)

    @Subscribe
    fun handleBookingUpdate(event: EVENT_BOOKING_UPDATE) = refresh()

    @Subscribe
    fun handleScreenPosition(event: EVENT_SCREEN_POSITION) = view?.post {
        val panel = _binding?.bookingPanel ?: return@post
        ValueAnimator.ofFloat(panel.translationY, if (event.expanded) 0f else panel.height * 0.7f).apply {
            addUpdateListener(MultiAnimatorUpdateListener({ value: Float -> panel.translationY = value }, 3))
            start()
        }
    }

    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) {}

    @Subscribe
    fun handleBitmapLoaded(event: EVENT_VEHICLE_BITMAP_LOADED) = refresh()

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) = refresh()

    @Subscribe
    fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) {}

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) {}

    companion object {
        const val FRAGMENT_TAG = "BookingFragment"

        fun show() = PresentationController.show(BookingFragment(), FRAGMENT_TAG)

        @JvmStatic fun handleAnimationUpdate(update: (Float) -> Unit, animation: ValueAnimator) = update(animation.animatedValue as Float)

        @JvmStatic fun onBookingAction() = PlaceBookingFragment.show()
    }
}
