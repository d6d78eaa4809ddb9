package com.ralvirex.premiumapp3.services

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.ui.dialogs.PromoAppliedDialogFragment
import com.ralvirex.premiumapp3.ui.dialogs.RemovePromoDialogFragment

/**
 * Shows screens in the main activity; every change runs on the main thread, whoever asks.
 */
object PresentationController {
    var activity: FragmentActivity? = null
    private val handler = Handler(Looper.getMainLooper())

    private fun onFragmentManager(action: (FragmentManager) -> Unit) {
        handler.post { activity?.supportFragmentManager?.let(action) }
    }

    fun show(fragment: Fragment, tag: String, arguments: Bundle? = null) = onFragmentManager {
        fragment.arguments = arguments
        it.beginTransaction().replace(R.id.main_container, fragment, tag).addToBackStack(tag).commit()
    }

    fun popBackStack() = onFragmentManager { it.popBackStack() }

    /**
     * Pops every screen above the one shown with this tag.
     */
    fun popBackStack(tag: String) = onFragmentManager { it.popBackStack(tag, 0) }

    fun showDialog(dialog: DialogFragment, tag: String) = onFragmentManager { dialog.show(it, tag) }

    fun showPromoAppliedDialogFragment() = showDialog(PromoAppliedDialogFragment(), "PromoAppliedDialogFragment")

    fun showRemovePromoDialogFragment() = showDialog(RemovePromoDialogFragment(), "RemovePromoDialogFragment")
}
