package com.ralvirex.premiumapp3.ui.fragments.registration

import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.CaptchaScreenBinding
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel

/** No captcha service is built in, so the confirmation carries no token. */
class CaptchaFragment : BaseFragment<CaptchaScreenBinding>() {
    override val fragmentTag = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CaptchaScreenBinding.inflate(inflater, container, false)
        binding.captchButton.setOnClickListener(RoutedClickListener(this, 6))
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG = "CaptchaFragment"

        @JvmStatic
        fun handleClick(fragment: CaptchaFragment, view: View) =
            TelephoneViewModel.show(forgotMyEmail = false, isRegistering = true, captchaToken = null, tag = TelephoneFragment.FRAGMENT_TAG)
    }
}
