package com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ReasonForLeavingBinding
import com.ralvirex.premiumapp3.databinding.ReasonToLeaveOptionBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.services.PresentationController
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount.AreYouSureViewModel

/**
 * First step of deleting the account: one reason is picked from the list before continuing.
 */
class ReasonForLeavingFragment : BaseFragment<ReasonForLeavingBinding>() {
    private val options = mutableListOf<ReasonToLeaveOptionBinding>()
    private var selected = -1

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReasonForLeavingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options.clear()
        resources.getStringArray(R.array.delete_account_reasons).forEachIndexed { index, reason ->
            val option = ReasonToLeaveOptionBinding.inflate(layoutInflater, binding.reasonOptions, true)
            option.reasonOptionText.text = reason
            option.root.tag = index
            option.root.setOnClickListener(RoutedClickListener(this, 10))
            options += option
        }
        if (selected >= 0) options[selected].reasonOptionCheck.run { scaleX = 1f; scaleY = 1f }
        binding.reasonContinue.isEnabled = selected >= 0
        binding.reasonContinue.setOnClickListener(RoutedClickListener(this, 10))
    }

    override fun onStart() {
        super.onStart()
        EVENT_SET_ACTION_BAR_TITLE(navigationMode = EVENT_SET_ACTION_BAR_TITLE.NavigationMode.BACK)
    }

    private fun check(option: ReasonToLeaveOptionBinding, checked: Boolean) {
        ValueAnimator.ofFloat(option.reasonOptionCheck.scaleX, if (checked) 1f else 0f).apply {
            addUpdateListener(MultiAnimatorUpdateListener(option, 5))
            start()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ReasonForLeavingFragment"

        fun show() = PresentationController.show(ReasonForLeavingFragment(), FRAGMENT_TAG)

        /**
         * Grows or shrinks an option's check mark.
         */
        @JvmStatic
        fun handleAnimationUpdate(option: ReasonToLeaveOptionBinding, animation: ValueAnimator) {
            option.reasonOptionCheck.scaleX = animation.animatedValue as Float
            option.reasonOptionCheck.scaleY = animation.animatedValue as Float
        }

        /**
         * Continue goes on with the picked reason; a tap on an option picks it instead of the last.
         */
        @JvmStatic
        fun handleClick(fragment: ReasonForLeavingFragment, view: View) {
            if (view.id == R.id.reasonContinue) {
                AreYouSureViewModel.show(fragment.options[fragment.selected].reasonOptionText.text.toString())
                return
            }
            fragment.options.getOrNull(fragment.selected)?.let { fragment.check(it, false) }
            fragment.selected = view.tag as Int
            fragment.check(fragment.options[fragment.selected], true)
            fragment.binding.reasonContinue.isEnabled = true
        }
    }
}
