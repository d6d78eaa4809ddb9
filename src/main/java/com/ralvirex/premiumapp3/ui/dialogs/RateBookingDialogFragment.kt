package com.ralvirex.premiumapp3.ui.dialogs

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_DRIVER_BITMAP_LOADED
import com.ralvirex.premiumapp3.services.BookingListController
import com.ralvirex.premiumapp3.services.ImageController
import com.ralvirex.premiumapp3.viewmodels.RateBookingViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Asks whether to rate a finished journey, showing the driver's photo.
 */
class RateBookingDialogFragment : CustomDialogFragment() {
    private val bookingId get() = requireArguments().getInt(BOOKING_ID)

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setTitle(R.string.rate_title)
        .setMessage(R.string.rate_prompt)
        .setPositiveButton(R.string.rate_submit) { _, _ -> RateBookingViewModel.show(bookingId) }
        .setNegativeButton(R.string.rate_skip, null)
        .create().also { showDriver(it) }

    private fun showDriver(dialog: AlertDialog) {
        BookingListController.bookings.find { it.bookingId == bookingId && it.vehicleDetails != null }
            ?.let { ImageController.getDriverBitmap(it) }?.let { dialog.setIcon(BitmapDrawable(resources, it)) }
    }

    @Subscribe
    fun onBitmapLoaded(event: EVENT_DRIVER_BITMAP_LOADED) {
        val dialog = dialog as? AlertDialog ?: return
        if (event.bookingId == bookingId) dialog.window?.decorView?.post { showDriver(dialog) }
    }

    companion object {
        const val FRAGMENT_TAG = "RateBookingDialogFragment"
        private const val BOOKING_ID = "bookingId"

        fun newInstance(bookingId: Int) = RateBookingDialogFragment().apply { arguments = bundleOf(BOOKING_ID to bookingId) }
    }
}
