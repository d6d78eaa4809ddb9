package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.View
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.*

class ChangeEmailFragment : ChangeFieldFragment(7) {
    override val viewModel: ChangeEmailViewModel by getViewModel()
    private val validationViewModel: ChangeValidationViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(validationViewModel)
        viewModel.validatedEmailLiveData.observe(viewLifecycleOwner) {
            binding.changeFieldInput.setHint(R.string.account_code)
            binding.changeFieldInput.text = ""
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ChangeEmailFragment"

        @JvmStatic
        fun handleClick(fragment: ChangeEmailFragment, view: View) = fragment.run {
            val email = viewModel.validatedEmailLiveData.value ?: return onSaveClicked()
            binding.hideKeyboard()
            validationViewModel.onEmailCodeEntered(email, binding.changeFieldInput.text.toString())
        }
    }
}
