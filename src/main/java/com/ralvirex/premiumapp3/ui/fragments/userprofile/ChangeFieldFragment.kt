package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.ChangeFieldBinding
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel

abstract class ChangeFieldFragment(private val clickType: Int) : BaseFragment<ChangeFieldBinding>() {
    abstract val viewModel: ProfileChangeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeFieldBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.valueLiveData.observe(viewLifecycleOwner) { binding.changeFieldInput.text = it }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.changeFieldConfirm.setOnClickListener(RoutedClickListener(this, clickType))
    }

    fun onSaveClicked() = viewModel.onSaveClicked(binding.changeFieldInput.text.toString())
}
