package com.ralvirex.premiumapp3.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.services.*

class RemovePromoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.promo_remove_message)
        .setPositiveButton(R.string.promo_remove) { _, _ ->
            PromotionController.promoCode = null
            BookingController.handlePromotionCodeChange("")
            PresentationController.popBackStack("BookingFragment")
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
