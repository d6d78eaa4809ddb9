package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.ChangePasswordBinding
import com.ralvirex.premiumapp3.ui.fragments.*
import com.ralvirex.premiumapp3.utils.hideKeyboard
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangePasswordViewModel

class ChangePasswordFragment : BaseFragment<ChangePasswordBinding>() {
    private val viewModel: ChangePasswordViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChangePasswordBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        binding.passwordConfirm.setOnClickListener(ClickRouter(binding, this, 2))
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "ChangePasswordFragment"

        @JvmStatic
        fun onPasswordClick(binding: ChangePasswordBinding, fragment: ChangePasswordFragment, view: View) {
            binding.hideKeyboard()
            fragment.viewModel.onSaveClicked(binding.currentPassword.text.toString(), binding.newPassword.text.toString())
        }
    }
}
