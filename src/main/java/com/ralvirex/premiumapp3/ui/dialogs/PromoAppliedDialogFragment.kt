package com.ralvirex.premiumapp3.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.R

class PromoAppliedDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.promo_applied_message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
