package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.ChangeFieldBinding
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeEmailViewModel

class ChangeEmailFragment : BaseFragment<ChangeFieldBinding>() {
    private val viewModel: ChangeEmailViewModel by getViewModel()

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangeFieldBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.valueLiveData.observe(viewLifecycleOwner) { binding.changeFieldInput.setText(it) }
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) { binding.hideKeyboard() }
        binding.changeFieldConfirm.setOnClickListener(RoutedClickListener(this, 7))
    }

    companion object {
        const val FRAGMENT_TAG = "ChangeEmailFragment"

        @JvmStatic
        fun handleClick(fragment: ChangeEmailFragment, view: View) =
            fragment.viewModel.onSaveClicked(fragment.binding.changeFieldInput.text.toString())
    }
}
