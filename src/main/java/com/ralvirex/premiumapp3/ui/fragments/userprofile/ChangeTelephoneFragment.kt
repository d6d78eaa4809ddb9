package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.ChangeTelephoneBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.ui.fragments.FormFocusListener
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeTelephoneViewModel
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeValidationViewModel

class ChangeTelephoneFragment : BaseFragment<ChangeTelephoneBinding>() {
    private val viewModel: ChangeTelephoneViewModel by getViewModel()
    private val validationViewModel: ChangeValidationViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeTelephoneBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(validationViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dialCodeLiveData.observe(viewLifecycleOwner) { binding.changeDialCode.text = it }
        viewModel.validatedTelephoneLiveData.observe(viewLifecycleOwner) { binding.changeCodeInput.visibility = if (it == null) View.GONE else View.VISIBLE }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.changeTelephoneInput.onFocusChangeListener = FormFocusListener(this, 4)
        binding.changeDialCode.setOnClickListener { viewModel.onDialCodeClicked() }
        binding.changeTelephoneConfirm.setOnClickListener {
            val validated = viewModel.validatedTelephoneLiveData.value
            if (validated == null) {
                viewModel.onSaveClicked(binding.changeTelephoneInput.text.toString())
            } else {
                validationViewModel.onCodeEntered(validated, viewModel.countryId, binding.changeCodeInput.text.toString())
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ChangeTelephoneFragment"

        /** Editing the number again drops the code step of the previous number. */
        @JvmStatic
        fun onChangeTelephoneFocusChanged(fragment: ChangeTelephoneFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) return
            EVENT_UI_HIDE_TOAST(true)
            fragment.viewModel.validatedTelephoneLiveData.value = null
        }
    }
}
