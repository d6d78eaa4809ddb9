package com.ralvirex.premiumapp3.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R

/**
 * Offers to call the booking's driver on the telephone number it is given.
 */
class CallBookingDialogFragment : CustomDialogFragment() {
    private val callLiveData = MutableLiveData<Unit>()
    private val telephone get() = arguments?.getString(TELEPHONE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callLiveData.observe(this, DialogObserver(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.call_booking_title)
        .setMessage(telephone)
        .setPositiveButton(R.string.call_booking_call) { _, _ -> callLiveData.value = Unit }
        .setNegativeButton(R.string.call_booking_close, null)
        .create()

    companion object {
        const val FRAGMENT_TAG = "CallBookingDialogFragment"
        private const val TELEPHONE = "telephone"

        fun newInstance(telephone: String) = CallBookingDialogFragment().apply { arguments = Bundle().apply { putString(TELEPHONE, telephone) } }

        /**
         * Opens the dialler on the number.
         */
        @JvmStatic
        fun handleEvent(fragment: CallBookingDialogFragment, unit: Unit) {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.telephone)))
        }
    }
}
