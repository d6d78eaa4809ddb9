package com.ralvirex.premiumapp3.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.BookingBinding
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_UPDATE
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS
import com.ralvirex.premiumapp3.events.EVENT_INSETS
import com.ralvirex.premiumapp3.events.EVENT_MAP_MOVE
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_SCREEN_POSITION
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SHOW_MAP
import com.ralvirex.premiumapp3.events.EVENT_VEHICLE_BITMAP_LOADED
import com.ralvirex.premiumapp3.services.BookingController
import com.ralvirex.premiumapp3.services.BookingController.QuoteState
import com.ralvirex.premiumapp3.services.ImageController
import com.ralvirex.premiumapp3.services.NumberedTaskRunnable
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import com.ralvirex.premiumapp3.viewmodels.SelectPaymentViewModel
import org.greenrobot.eventbus.Subscribe
import java.text.DateFormat

/**
 * The booking screen over the map: pickup time, flight, promo, rewards, vehicle and quote,
 * payment and extras, and the button that places the booking. It slides down while the map
 * moves and back up when asked to.
 */
class BookingFragment : BaseFragment<BookingBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.MENU)
        EVENT_SHOW_MAP(true)
        childFragmentManager.beginTransaction().replace(R.id.promoChoiceContainer, PromoChoiceFragment()).commit()
        binding.bookingPickupTime.setOnClickListener { SelectPickupDateFragment.show() }
        binding.bookingFlight.setOnClickListener { SelectFlightPickupFragment.show() }
        binding.bookingRewards.setOnClickListener { ApplyRewardFragment.show() }
        binding.bookingVehicle.setOnClickListener { VehicleDetailsFragment.show() }
        binding.bookingPayment.setOnClickListener { SelectPaymentViewModel.show() }
        binding.bookingNote.setOnClickListener { DriverNoteFragment.show() }
        binding.bookingRequirements.setOnClickListener { MinimumRequirementsFragment.show() }
        binding.bookingTravelProgram.setOnClickListener { TravelProgramFragment.show() }
        binding.bookingConfirm.setOnClickListener { DuplicateBookingRunnable.bookingFragmentAction.run() }
        view.post(NumberedTaskRunnable.bookingInitTask)
        view.post(NumberedTaskRunnable.bookingSecondTask)
        update()
    }

    private fun update() {
        val binding = _binding ?: return
        val quote = BookingController.quote
        binding.bookingPickupTime.text = BookingController.pickupTime?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it.time) }
            ?: getString(R.string.booking_now)
        binding.bookingFlight.text = BookingController.flight?.flightCodeAndNumber ?: getString(R.string.flight_title)
        binding.bookingTravelProgram.visibility = if (BookingController.travelPrograms.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.bookingQuoteLoading.visibility = if (BookingController.quoteState == QuoteState.LOADING) View.VISIBLE else View.GONE
        binding.bookingVehicleName.text = quote?.vehicleName
        binding.bookingPrice.text = when (BookingController.quoteState) {
            QuoteState.SUCCESS -> quote?.price?.let { getString(R.string.booking_price, it, quote.currency.orEmpty()) }
            QuoteState.FAILED -> getString(R.string.booking_no_quote)
            else -> null
        }
        quote?.let { binding.bookingVehicleImage.setImageBitmap(ImageController.getVehicleBitmap(it.vehicleIndex)) }
        binding.bookingConfirm.isEnabled = BookingController.quoteState == QuoteState.SUCCESS
        binding.bookingConfirm.alpha = if (binding.bookingConfirm.isEnabled) 1f else 0.5f
    }

    private fun slide(down: Boolean) {
        val panel = _binding?.bookingPanel ?: return
        val target = if (down) panel.height * 0.7f else 0f
        ValueAnimator.ofFloat(panel.translationY, target).apply {
            addUpdateListener(MultiAnimatorUpdateListener({ value: Float -> panel.translationY = value }, 3))
            start()
        }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) {
        _binding?.root?.setPadding(0, event.top, 0, event.bottom)
    }

    @Subscribe
    fun handleBookingUpdate(event: EVENT_BOOKING_UPDATE) {
        view?.post { update() }
    }

    @Subscribe
    fun handleScreenPosition(event: EVENT_SCREEN_POSITION) {
        view?.post { slide(!event.expanded) }
    }

    @Subscribe
    fun handleMapMoving(event: EVENT_MAP_MOVE) {
        view?.post { slide(true) }
    }

    @Subscribe
    fun handleBitmapLoaded(event: EVENT_VEHICLE_BITMAP_LOADED) {
        if (event.index == BookingController.quote?.vehicleIndex) view?.post { update() }
    }

    @Subscribe
    fun handlePaymentMethodsUpdated(event: EVENT_PAYMENT_METHODS_UPDATED) {
        view?.post { update() }
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsSuccess(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS) {
        view?.post { _binding?.bookingVehicleName?.text = listOfNotNull(event.specification.make, event.specification.model).joinToString(" ") }
    }

    @Subscribe
    fun handleGetCapVehicleSpecificationsError(event: EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR) {
        view?.post { update() }
    }

    companion object {
        const val FRAGMENT_TAG = "BookingFragment"

        fun show() = PresentationController.show(BookingFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun handleAnimationUpdate(update: (Float) -> Unit, animation: ValueAnimator) = update(animation.animatedValue as Float)

        /** The booking button: places the configured booking. */
        @JvmStatic
        fun onBookingAction() = PlaceBookingFragment.show()
    }
}
