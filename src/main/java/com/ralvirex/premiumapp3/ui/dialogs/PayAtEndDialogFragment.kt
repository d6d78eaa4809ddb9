package com.ralvirex.premiumapp3.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.FragmentPayAtEndDialogBinding

/**
 * Tells the passenger the pay-at-end payment failed; the confirm button or a tap outside the card
 * closes it.
 */
class PayAtEndDialogFragment : DialogFragment() {
    private var binding: FragmentPayAtEndDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPayAtEndDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        setupAttributes(binding)
        return binding.root
    }

    private fun setupAttributes(binding: FragmentPayAtEndDialogBinding) {
        binding.title.setText(R.string.pay_at_end_failed_title)
        binding.message.setText(R.string.pay_at_end_failed_message)
        binding.credentialsConfirm.setOnClickListener(PayAtEndClickListener(this, 0))
        binding.dialogRoot.setOnClickListener(PayAtEndClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val FRAGMENT_TAG = "PayAtEndDialogFragment"
    }
}
