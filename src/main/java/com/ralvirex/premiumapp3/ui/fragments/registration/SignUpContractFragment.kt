package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.SignUpContractBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.SignUpContractViewModel

/**
 * Registering needs the terms accepted.
 */
class SignUpContractFragment : BaseFragment<SignUpContractBinding>() {
    private val viewModel: SignUpContractViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignUpContractBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.contractConfirm.isEnabled = false
        binding.contractAccept.setOnCheckedChangeListener { _, checked -> binding.contractConfirm.isEnabled = checked }
        binding.contractConfirm.setOnClickListener { viewModel.onConfirmClicked() }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "SignUpContractFragment"

        fun show(parameters: Bundle) = PresentationController.show(SignUpContractFragment(), FRAGMENT_TAG, parameters)
    }
}
