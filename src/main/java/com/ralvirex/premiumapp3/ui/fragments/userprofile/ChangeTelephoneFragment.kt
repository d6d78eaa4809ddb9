package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.TelephoneScreenBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.*

class ChangeTelephoneFragment : BaseFragment<TelephoneScreenBinding>() {
    private val viewModel: ChangeTelephoneViewModel by getViewModel()
    private val validationViewModel: ChangeValidationViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TelephoneScreenBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(validationViewModel)
        viewModel.valueLiveData.observe(viewLifecycleOwner) { binding.dialCode.text = it }
        viewModel.validatedTelephoneLiveData.observe(viewLifecycleOwner) { binding.codeInput.isVisible = it != null }
        binding.telephoneInput.onFocusChangeListener = FormFocusListener(this, 4)
        binding.telephoneConfirm.setOnClickListener {
            val telephone = viewModel.validatedTelephoneLiveData.value
            binding.hideKeyboard()
            if (telephone == null) viewModel.onSaveClicked(binding.telephoneInput.text.toString())
            else validationViewModel.onCodeEntered(telephone, viewModel.countryId, binding.codeInput.text.toString())
        }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "ChangeTelephoneFragment"

        @JvmStatic
        fun onChangeTelephoneFocusChanged(fragment: ChangeTelephoneFragment, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                EVENT_UI_HIDE_TOAST(true)
                fragment.viewModel.validatedTelephoneLiveData.value = null
            }
        }
    }
}
