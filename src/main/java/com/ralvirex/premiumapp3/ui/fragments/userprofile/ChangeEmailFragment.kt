package com.ralvirex.premiumapp3.ui.fragments.userprofile

import android.view.View
import com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeEmailViewModel

class ChangeEmailFragment : ChangeFieldFragment(7) {
    override val viewModel: ChangeEmailViewModel by getViewModel()

    override val fragmentTag = FRAGMENT_TAG

    companion object {
        const val FRAGMENT_TAG = "ChangeEmailFragment"

        @JvmStatic
        fun handleClick(fragment: ChangeEmailFragment, view: View) = fragment.onSaveClicked()
    }
}
