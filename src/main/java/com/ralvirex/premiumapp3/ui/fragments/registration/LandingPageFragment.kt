package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.LandingPageBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.LandingPageViewModel

class LandingPageFragment : BaseFragment<LandingPageBinding>() {
    private val viewModel: LandingPageViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LandingPageBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.loginButton.setOnClickListener {
            viewModel.onLoginClicked(binding.loginEmail.text.toString(), binding.loginPassword.text.toString())
        }
        binding.registerButton.setOnClickListener { viewModel.onRegisterClicked() }
        binding.forgotPasswordButton.setOnClickListener { viewModel.onForgotPasswordClicked() }
        binding.forgotEmailButton.setOnClickListener { viewModel.onForgotEmailClicked() }
    }

    companion object {
        const val FRAGMENT_TAG = "LandingPageFragment"
    }
}
