package com.ralvirex.premiumapp3.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.ralvirex.premiumapp3.R

class CallBookingDialogFragment : CustomDialogFragment() {
    private val callLiveData = MutableLiveData<Unit>()
    private val telephone get() = requireArguments().getString("telephone")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callLiveData.observe(this, DialogObserver(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).setTitle(telephone)
        .setPositiveButton(R.string.booking_details_call) { _, _ -> callLiveData.value = Unit }
        .setNegativeButton(android.R.string.cancel, null).create()

    companion object {
        const val FRAGMENT_TAG = "CallBookingDialogFragment"

        fun newInstance(telephone: String) = CallBookingDialogFragment().apply { arguments = bundleOf("telephone" to telephone) }

        @JvmStatic fun dial(fragment: CallBookingDialogFragment, unit: Unit) = fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.telephone)))
    }
}
