package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.ChangeTelephoneBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.*

class ChangeTelephoneFragment : BaseFragment<ChangeTelephoneBinding>() {
    private val viewModel: ChangeTelephoneViewModel by getViewModel()
    private val validationViewModel: ChangeValidationViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeTelephoneBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(validationViewModel)
        viewModel.valueLiveData.observe(viewLifecycleOwner) { binding.changeDialCode.text = it }
        viewModel.validatedTelephoneLiveData.observe(viewLifecycleOwner) { binding.changeCodeInput.isVisible = it != null }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.changeTelephoneInput.onFocusChangeListener = FormFocusListener(this, 4)
        binding.changeDialCode.setOnClickListener { viewModel.onDialCodeClicked() }
        binding.changeTelephoneConfirm.setOnClickListener {
            val telephone = viewModel.validatedTelephoneLiveData.value
            if (telephone == null) viewModel.onSaveClicked(binding.changeTelephoneInput.text.toString())
            else validationViewModel.onCodeEntered(telephone, viewModel.countryId, binding.changeCodeInput.text.toString())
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
