package com.ralvirex.premiumapp3.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_MESSAGE_DIALOG
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_MESSAGE_DIALOG
import com.ralvirex.premiumapp3.services.PresentationController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's one message dialog; the main activity keeps it registered on the bus.
 */
class CustomMessageDialogFragment : DialogFragment() {
    private var title = ""
    private var message = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).create()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUIShowDialog(event: EVENT_UI_SHOW_MESSAGE_DIALOG) {
        title = event.title
        message = event.message
        if (!isAdded) PresentationController.showDialog(this, TAG)
    }

    @Subscribe
    fun handleUIHideDialog(event: EVENT_UI_HIDE_MESSAGE_DIALOG) {
        if (isAdded) requireActivity().runOnUiThread { dismissAllowingStateLoss() }
    }

    companion object {
        const val TAG = "CustomMessageDialogFragment"
    }
}
