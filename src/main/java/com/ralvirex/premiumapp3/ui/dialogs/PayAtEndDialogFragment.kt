package com.ralvirex.premiumapp3.ui.dialogs

import android.os.Bundle
import android.view.*
import androidx.fragment.app.DialogFragment
import com.ralvirex.premiumapp3.databinding.FragmentPayAtEndDialogBinding

class PayAtEndDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPayAtEndDialogBinding.inflate(inflater, container, false).also { setupAttributes(it) }.root

    private fun setupAttributes(binding: FragmentPayAtEndDialogBinding) {
        binding.credentialsConfirm.setOnClickListener(PayAtEndClickListener(this, 0))
        binding.dialogRoot.setOnClickListener(PayAtEndClickListener(this, 1))
    }

    companion object {
        const val FRAGMENT_TAG = "PayAtEndDialogFragment"
    }
}
