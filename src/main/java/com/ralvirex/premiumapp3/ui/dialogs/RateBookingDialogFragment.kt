package com.ralvirex.premiumapp3.ui.dialogs

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_DRIVER_BITMAP_LOADED
import com.ralvirex.premiumapp3.services.*
import com.ralvirex.premiumapp3.viewmodels.RateBookingViewModel
import org.greenrobot.eventbus.Subscribe

class RateBookingDialogFragment : CustomDialogFragment() {
    private val bookingId get() = requireArguments().getInt(BOOKING_ID)

    /** The driver's picture, once the booking's driver image is at hand. */
    private fun driver() = BookingListController.bookings.find { it.bookingId == bookingId && it.vehicleDetails != null }
        ?.let { ImageController.getDriverBitmap(it) }?.let { BitmapDrawable(resources, it) }

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).setTitle(R.string.rate_title).setMessage(R.string.rate_prompt).setIcon(driver())
        .setPositiveButton(R.string.rate_submit) { _, _ -> RateBookingViewModel.show(bookingId) }.setNegativeButton(R.string.rate_skip, null).create()

    @Subscribe
    fun onBitmapLoaded(event: EVENT_DRIVER_BITMAP_LOADED) {
        if (event.bookingId == bookingId) activity?.runOnUiThread { (dialog as? AlertDialog)?.setIcon(driver()) }
    }

    companion object {
        const val FRAGMENT_TAG = "RateBookingDialogFragment"
        private const val BOOKING_ID = "bookingId"

        fun newInstance(bookingId: Int) = RateBookingDialogFragment().apply { arguments = bundleOf(BOOKING_ID to bookingId) }
    }
}
