package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.databinding.CaptchaScreenBinding
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel

/**
 * Check before registration; no captcha service is built in, so the confirmation carries no
 * token.
 */
class CaptchaFragment : BaseFragment<CaptchaScreenBinding>() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CaptchaScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captchButton.setOnClickListener(RoutedClickListener(this, 6))
    }

    companion object {
        const val FRAGMENT_TAG = "CaptchaFragment"

        fun show() {
            PresentationController.show(CaptchaFragment(), FRAGMENT_TAG)
        }

        @JvmStatic
        fun handleClick(fragment: CaptchaFragment, view: View) {
            TelephoneViewModel.show(forgotMyEmail = false, isRegistering = true, captchaToken = null, tag = TelephoneFragment.FRAGMENT_TAG)
        }
    }
}
