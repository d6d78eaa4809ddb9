package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import android.widget.Button
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.SignUpCredentialsBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.*

class LandingPageFragment : BaseFragment<SignUpCredentialsBinding>() {
    private val viewModel: LandingPageViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignUpCredentialsBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.contractAccept.visibility = View.GONE
        binding.credentialsNext.setText(R.string.account_log_in)
        binding.credentialsNext.setOnClickListener {
            binding.hideKeyboard()
            viewModel.onLoginClicked(binding.credentialsEmail.text.toString(), binding.credentialsPassword.text.toString())
        }
        listOf(R.string.account_register to { PresentationController.show(CaptchaFragment(), CaptchaFragment.FRAGMENT_TAG) },
            R.string.account_forgot_password to { PresentationController.show(ForgotPasswordFragment(), ForgotPasswordFragment.FRAGMENT_TAG) },
            R.string.account_forgot_email to { TelephoneViewModel.show(forgotMyEmail = true, isRegistering = false, captchaToken = null, tag = TelephoneFragment.FRAGMENT_TAG) }
        ).forEach { (text, action) -> binding.root.addView(Button(context).apply { setText(text); setOnClickListener { action() } }) }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "LandingPageFragment"
    }
}
