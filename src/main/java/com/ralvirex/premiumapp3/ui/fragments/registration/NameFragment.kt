package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.NameScreenBinding
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment

/**
 * Sign-up step for the passenger's name; it adds the name to the sign-up parameters.
 */
class NameFragment : BaseFragment<NameScreenBinding>() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NameScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameConfirm.setOnClickListener {
            val first = binding.firstName.text.toString().trim()
            val last = binding.lastName.text.toString().trim()
            if (first.isEmpty() || last.isEmpty()) {
                EVENT_UI_SHOW_TOAST(R.string.account_error_title, R.string.account_error_name)
            } else {
                SignUpCredentialsFragment.show((arguments ?: Bundle()).apply {
                    putString(PARAM_FIRST_NAME, first)
                    putString(PARAM_LAST_NAME, last)
                })
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "NameFragment"
        const val PARAM_FIRST_NAME = "firstName"
        const val PARAM_LAST_NAME = "lastName"

        fun show(parameters: Bundle) {
            PresentationController.show(NameFragment(), FRAGMENT_TAG, parameters)
        }
    }
}
