package com.ralvirex.premiumapp3.ui.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.utils.Bus

/**
 * A dialog that listens on the bus while it exists.
 */
abstract class CustomDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Bus.registerSubscriber(this)
    }

    override fun onDestroy() {
        Bus.unregisterSubscriber(this)
        super.onDestroy()
    }
}
