package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.SignUpCredentialsBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.*

class SignUpCredentialsFragment : BaseFragment<SignUpCredentialsBinding>() {
    private val viewModel: SignUpCredentialsViewModel by getViewModel()
    private val contractViewModel: SignUpContractViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignUpCredentialsBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(contractViewModel)
        viewModel.emailFreeLiveData.observe(viewLifecycleOwner) { contractViewModel.onConfirmClicked() }
        binding.credentialsEmail.onFocusChangeListener = FormFocusListener(this, 2)
        binding.credentialsNext.isEnabled = false
        binding.contractAccept.setOnCheckedChangeListener { _, checked -> binding.credentialsNext.isEnabled = checked }
        binding.credentialsNext.setOnClickListener {
            binding.hideKeyboard()
            viewModel.onNextClicked(binding.credentialsEmail.text.toString(), binding.credentialsPassword.text.toString())
        }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "SignUpCredentialsFragment"

        fun show(parameters: Bundle) = PresentationController.show(SignUpCredentialsFragment(), FRAGMENT_TAG, parameters)

        @JvmStatic
        fun onCredentialsFocusChanged(fragment: SignUpCredentialsFragment, view: View, hasFocus: Boolean) {
            if (hasFocus) EVENT_UI_HIDE_TOAST(true)
        }
    }
}
