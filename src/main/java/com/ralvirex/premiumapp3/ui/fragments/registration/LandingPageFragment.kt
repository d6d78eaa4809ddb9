package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.LandingPageBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.*

class LandingPageFragment : BaseFragment<LandingPageBinding>() {
    private val viewModel: LandingPageViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LandingPageBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.loginButton.setOnClickListener {
            binding.hideKeyboard()
            viewModel.onLoginClicked(binding.loginEmail.text.toString(), binding.loginPassword.text.toString())
        }
        binding.registerButton.setOnClickListener { PresentationController.show(CaptchaFragment(), CaptchaFragment.FRAGMENT_TAG) }
        binding.forgotPasswordButton.setOnClickListener { PresentationController.show(ForgotPasswordFragment(), ForgotPasswordFragment.FRAGMENT_TAG) }
        binding.forgotEmailButton.setOnClickListener {
            TelephoneViewModel.show(forgotMyEmail = true, isRegistering = false, captchaToken = null, tag = TelephoneFragment.FRAGMENT_TAG)
        }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "LandingPageFragment"
    }
}
