package com.ralvirex.premiumapp3.ui.fragments.registration

import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.ui.fragments.userprofile.ChangeFieldFragment
import com.ralvirex.premiumapp3.viewmodels.registration.ForgotPasswordViewModel

class ForgotPasswordFragment : ChangeFieldFragment(0, R.string.account_email) {
    override val viewModel: ForgotPasswordViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    companion object {
        const val FRAGMENT_TAG = "ForgotPasswordFragment"
    }
}
