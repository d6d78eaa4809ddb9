package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.SignUpContractBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.SignUpContractViewModel

class SignUpContractFragment : BaseFragment<SignUpContractBinding>() {
    private val viewModel: SignUpContractViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignUpContractBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contractAccept.setOnCheckedChangeListener { _, checked -> binding.contractConfirm.isEnabled = checked }
        binding.contractConfirm.isEnabled = binding.contractAccept.isChecked
        binding.contractConfirm.setOnClickListener { viewModel.onConfirmClicked(binding.contractAccept.isChecked) }
    }

    companion object {
        const val FRAGMENT_TAG = "SignUpContractFragment"

        fun show(parameters: Bundle) {
            PresentationController.show(SignUpContractFragment(), FRAGMENT_TAG, parameters)
        }
    }
}
