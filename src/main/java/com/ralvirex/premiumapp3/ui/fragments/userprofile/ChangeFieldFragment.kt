package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.ChangeFieldBinding
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.ProfileChangeViewModel

abstract class ChangeFieldFragment(private val clickType: Int, private val hint: Int = 0) : BaseFragment<ChangeFieldBinding>() {
    abstract val viewModel: ProfileChangeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeFieldBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        if (hint != 0) binding.changeFieldInput.setHint(hint)
        viewModel.valueLiveData.observe(viewLifecycleOwner) { binding.changeFieldInput.text = it }
        binding.changeFieldConfirm.setOnClickListener(if (clickType > 0) RoutedClickListener(this, clickType) else View.OnClickListener { onSaveClicked() })
        return binding.root
    }

    fun onSaveClicked() {
        binding.hideKeyboard()
        viewModel.onSaveClicked(binding.changeFieldInput.text.toString())
    }
}
