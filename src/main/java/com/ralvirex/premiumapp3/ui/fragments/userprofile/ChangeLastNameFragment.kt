package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.view.View
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeLastNameViewModel

class ChangeLastNameFragment : ChangeFieldFragment(9) {
    override val viewModel: ChangeLastNameViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    companion object {
        const val FRAGMENT_TAG = "ChangeLastNameFragment"

        @JvmStatic
        fun handleClick(fragment: ChangeLastNameFragment, view: View) = fragment.onSaveClicked()
    }
}
