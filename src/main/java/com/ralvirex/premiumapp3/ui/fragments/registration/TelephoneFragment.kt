package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import androidx.core.widget.doOnTextChanged
import com.ralvirex.premiumapp3.databinding.TelephoneScreenBinding
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel

class TelephoneFragment : BaseFragment<TelephoneScreenBinding>() {
    private val viewModel: TelephoneViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TelephoneScreenBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        val input = binding.telephoneInput
        viewModel.countryEntryLiveData.observe(viewLifecycleOwner) { binding.dialCode.text = it.dialCode.ifEmpty { it.id } }
        viewModel.descriptionLiveData.observe(viewLifecycleOwner) { binding.telephoneDescription.text = it }
        viewModel.enableConfirmLiveData.observe(viewLifecycleOwner) { binding.telephoneConfirm.isEnabled = it }
        viewModel.telephoneLiveData.observe(viewLifecycleOwner) { if (input.text.toString() != it) input.text = it }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        input.doOnTextChanged { text, _, _, _ -> viewModel.onInputChanged(text.toString()) }
        input.onFocusChangeListener = FormFocusListener(this, 3)
        binding.dialCode.setOnClickListener { viewModel.onDialCodeContainerClicked() }
        binding.telephoneConfirm.setOnClickListener { viewModel.onConfirmClicked() }
        return binding.root
    }

    override fun onBackKeyPressed() = viewModel.onBackClicked(isVisible)

    companion object {
        const val FRAGMENT_TAG = "TelephoneFragment"

        @JvmStatic
        fun onTelephoneFocusChanged(fragment: TelephoneFragment, view: View, hasFocus: Boolean) = fragment.viewModel.onFocusChanged(hasFocus)
    }
}
