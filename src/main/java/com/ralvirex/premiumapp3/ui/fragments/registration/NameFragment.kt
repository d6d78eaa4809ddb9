package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.NameScreenBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment

class NameFragment : BaseFragment<NameScreenBinding>() {
    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NameScreenBinding.inflate(inflater, container, false)
        binding.nameConfirm.setOnClickListener {
            val (first, last) = listOf(binding.firstName, binding.lastName).map { it.text.trim().toString() }
            if (first.isEmpty() || last.isEmpty()) EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_name)
            else SignUpCredentialsFragment.show(requireArguments().apply { putAll(bundleOf(PARAM_FIRST_NAME to first, PARAM_LAST_NAME to last)) })
        }
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "NameFragment"
        const val PARAM_FIRST_NAME = "firstName"
        const val PARAM_LAST_NAME = "lastName"

        fun show(parameters: Bundle) = PresentationController.show(NameFragment(), FRAGMENT_TAG, parameters)
    }
}
