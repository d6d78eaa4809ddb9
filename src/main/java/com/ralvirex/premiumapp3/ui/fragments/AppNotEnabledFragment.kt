package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.View
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener

class AppNotEnabledFragment : VersionUpdateFragment() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gateMessage.setText(R.string.app_not_enabled_message)
        binding.gateFirstButton.visibility = View.GONE
        binding.gateSecondButton.setOnClickListener(RoutedClickListener(this, 3))
    }

    companion object {
        const val FRAGMENT_TAG = "AppNotEnabledFragment"

        fun show() = PresentationController.show(AppNotEnabledFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun handleClick(fragment: AppNotEnabledFragment, view: View) = fragment.activity?.finish()
    }
}
