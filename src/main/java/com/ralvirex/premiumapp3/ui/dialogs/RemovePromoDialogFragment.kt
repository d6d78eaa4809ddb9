package com.ralvirex.premiumapp3.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.services.*

/**
 * Asks before removing the promo code; removing it requotes the booking and returns there.
 */
class RemovePromoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.promo_remove)
        .setMessage(R.string.promo_remove_message)
        .setPositiveButton(R.string.promo_remove) { _, _ ->
            PromotionController.promoCode = null
            BookingController.handlePromotionCodeChange("")
            PresentationController.popBackStack("BookingFragment")
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
