package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.ForgotPasswordBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.ForgotPasswordViewModel

class ForgotPasswordFragment : BaseFragment<ForgotPasswordBinding>() {
    private val viewModel: ForgotPasswordViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ForgotPasswordBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.forgotConfirm.setOnClickListener { viewModel.onSendClicked(binding.forgotEmail.text.toString()) }
    }

    companion object {
        const val FRAGMENT_TAG = "ForgotPasswordFragment"
    }
}
