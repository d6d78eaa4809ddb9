package com.ralvirex.premiumapp3.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.databinding.GateScreenBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.services.PresentationController

open class VersionUpdateFragment : BaseFragment<GateScreenBinding>() {
    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GateScreenBinding.inflate(inflater, container, false)
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.NONE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gateFirstButton.setOnClickListener(VersionUpdateClickListener(this, 0))
        binding.gateSecondButton.setOnClickListener(VersionUpdateClickListener(this, 1))
    }

    override fun onBackKeyPressed() {
        activity?.finish()
    }

    companion object {
        const val FRAGMENT_TAG = "VersionUpdateFragment"

        fun show() = PresentationController.show(VersionUpdateFragment(), FRAGMENT_TAG)

        @JvmStatic
        fun onUpdateClick(fragment: VersionUpdateFragment, view: View) =
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + view.context.packageName)))

        @JvmStatic
        fun onCloseClick(fragment: VersionUpdateFragment, view: View) = fragment.activity?.finish()
    }
}
