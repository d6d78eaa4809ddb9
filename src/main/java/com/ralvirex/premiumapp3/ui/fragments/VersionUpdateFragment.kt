package com.ralvirex.premiumapp3.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.GateScreenBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE
import com.ralvirex.premiumapp3.services.PresentationController

/**
 * Blocks the app until it is updated: the first button opens the store page, the second closes
 * the app.
 */
class VersionUpdateFragment : BaseFragment<GateScreenBinding>() {
    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GateScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gateTitle.setText(R.string.version_update_title)
        binding.gateMessage.setText(R.string.version_update_message)
        binding.gateFirstButton.setText(R.string.version_update_update)
        binding.gateSecondButton.setText(R.string.gate_close)
        binding.gateFirstButton.setOnClickListener(VersionUpdateClickListener(this, 0))
        binding.gateSecondButton.setOnClickListener(VersionUpdateClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = NONE)
    }

    override fun onBackKeyPressed() {
        activity?.finish()
    }

    companion object {
        const val FRAGMENT_TAG = "VersionUpdateFragment"

        fun show() = PresentationController.show(VersionUpdateFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun onFirstClick(fragment: VersionUpdateFragment, view: View) {
            val packageName = fragment.requireContext().packageName
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        @JvmStatic
        fun onSecondClick(fragment: VersionUpdateFragment, view: View) {
            fragment.activity?.finish()
        }
    }
}
