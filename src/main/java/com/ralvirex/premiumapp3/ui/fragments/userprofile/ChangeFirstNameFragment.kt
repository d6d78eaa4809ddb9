package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.view.View
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeFirstNameViewModel

class ChangeFirstNameFragment : ChangeFieldFragment(8) {
    override val viewModel: ChangeFirstNameViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    companion object {
        const val FRAGMENT_TAG = "ChangeFirstNameFragment"

        @JvmStatic
        fun handleClick(fragment: ChangeFirstNameFragment, view: View) = fragment.onSaveClicked()
    }
}
