package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.GateScreenBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener

/**
 * Shown instead of the app while it is switched off; its one button closes the app.
 */
class AppNotEnabledFragment : BaseFragment<GateScreenBinding>() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GateScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gateTitle.setText(R.string.app_not_enabled_title)
        binding.gateMessage.setText(R.string.app_not_enabled_message)
        binding.gateFirstButton.setText(R.string.gate_close)
        binding.gateSecondButton.visibility = View.GONE
        binding.gateFirstButton.setOnClickListener(RoutedClickListener(this, 3))
    }

    override fun onStart() {
        super.onStart()
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = NONE)
    }

    override fun onBackKeyPressed() {
        activity?.finish()
    }

    companion object {
        const val FRAGMENT_TAG = "AppNotEnabledFragment"

        fun show() = PresentationController.show(AppNotEnabledFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun handleClick(fragment: AppNotEnabledFragment, view: View) {
            fragment.activity?.finish()
        }
    }
}
