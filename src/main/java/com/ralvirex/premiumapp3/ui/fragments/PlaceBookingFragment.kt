package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.PlaceBookingBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.services.PlaceBookingController.State
import org.greenrobot.eventbus.*

class PlaceBookingFragment : BaseFragment<PlaceBookingBinding>() {
    var bookingId = 0

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        PlaceBookingBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EVENT_SHOW_MAP(false)
        binding.placeBookingCancel.setOnClickListener { onBackKeyPressed() }
        if (savedInstanceState == null) view.post(PlaceBookingRunnable(this, 0))
    }

    override fun onBackKeyPressed() {
        PlaceBookingController.cancel()
        PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleState(event: EVENT_PLACE_BOOKING_STATE) {
        val binding = _binding ?: return
        when (event.state) {
            State.SEARCHING -> binding.placeBookingStatus.setText(R.string.place_booking_searching)
            State.DUPLICATE -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.place_booking_duplicate_message)
                .setPositiveButton(R.string.place_booking_duplicate_book) { _, _ -> DuplicateBookingRunnable.duplicateBooking.run() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onBackKeyPressed() }
                .show()
            State.PLACED -> {
                bookingId = event.booking?.bookingId ?: 0
                binding.placeBookingStatus.setText(R.string.place_booking_waiting)
            }
            State.FOUND_DRIVER -> {
                binding.placeBookingProgress.visibility = View.GONE
                binding.placeBookingCancel.visibility = View.GONE
                binding.placeBookingStatus.setText(R.string.place_booking_found_driver)
                binding.root.postDelayed(PlaceBookingRunnable(this, 1), 1500)
            }
            State.FAILED -> {
                EVENT_UI_SHOW_TOAST(getString(R.string.booking_screen_error_dialog_title), event.error ?: getString(R.string.place_booking_failed))
                PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)
            }
        }
    }

    @Subscribe
    fun handleEventInset(event: EVENT_INSETS) = _binding?.root?.setPadding(0, event.top, 0, event.bottom)

    @Subscribe
    fun handleBookingCancellation(event: EVENT_BOOKING_CANCELLATION_RESPONSE) { if (event.bookingId == bookingId && event.success) onBackKeyPressed() }

    companion object {
        const val FRAGMENT_TAG = "PlaceBookingFragment"

        fun show() = PresentationController.show(PlaceBookingFragment(), FRAGMENT_TAG)

        @JvmStatic fun handleActivityResult(result: ActivityResult) = PresentationController.popBackStack(BookingFragment.FRAGMENT_TAG)

        @JvmStatic fun placeBooking(fragment: PlaceBookingFragment) = PlaceBookingController.placeBooking()
    }
}
