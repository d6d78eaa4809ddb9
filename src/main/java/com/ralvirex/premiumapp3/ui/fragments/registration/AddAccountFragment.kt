package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import com.ralvirex.premiumapp3.databinding.AddAccountBinding
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.AddAccountViewModel

class AddAccountFragment : BaseFragment<AddAccountBinding>() {
    private val viewModel: AddAccountViewModel by getViewModel()

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddAccountBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.accountConfirm.setOnClickListener { viewModel.onConfirmClicked(binding.accountNumber.text.toString(), binding.accountPin.text.toString()) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { binding.accountProgress.isVisible = it }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "AddAccountFragment"
    }
}
