package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ChangeFieldBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.ForgotPasswordViewModel

class ForgotPasswordFragment : BaseFragment<ChangeFieldBinding>() {
    private val viewModel: ForgotPasswordViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeFieldBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeFieldInput.setHint(R.string.account_email)
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.changeFieldConfirm.setOnClickListener { viewModel.onSendClicked(binding.changeFieldInput.text.toString()) }
    }

    companion object {
        const val FRAGMENT_TAG = "ForgotPasswordFragment"
    }
}
