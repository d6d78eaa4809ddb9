package com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.ReasonForLeavingBinding
import com.ralvirex.premiumapp3.databinding.ReasonToLeaveOptionBinding
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount.AreYouSureViewModel

/**
 * First step of deleting the account: a reason is picked from the list before going on.
 */
class ReasonForLeavingFragment : BaseFragment<ReasonForLeavingBinding>() {
    private val options = mutableListOf<ReasonToLeaveOptionBinding>()
    private var selected = -1

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReasonForLeavingBinding.inflate(inflater, container, false)
        EVENT_SET_ACTION_BAR_TITLE()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        options.clear()
        selected = -1
        for (reason in resources.getStringArray(R.array.delete_account_reasons)) {
            val option = ReasonToLeaveOptionBinding.inflate(layoutInflater, binding.reasonOptions, false)
            option.reasonOptionText.text = reason
            option.root.tag = options.size
            option.root.setOnClickListener(RoutedClickListener(this, 10))
            binding.reasonOptions.addView(option.root)
            options += option
        }
        binding.reasonContinue.setOnClickListener(RoutedClickListener(this, 10))
    }

    private fun check(option: ReasonToLeaveOptionBinding, checked: Float) = ValueAnimator.ofFloat(1 - checked, checked).apply {
        addUpdateListener(MultiAnimatorUpdateListener(option, 5))
        start()
    }

    companion object {
        const val FRAGMENT_TAG = "ReasonForLeavingFragment"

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
            if (view == fragment.binding.reasonContinue) {
                AreYouSureViewModel.show(fragment.options[fragment.selected].reasonOptionText.text.toString())
                return
            }
            fragment.options.getOrNull(fragment.selected)?.let { fragment.check(it, 0f) }
            fragment.selected = view.tag as Int
            fragment.check(fragment.options[fragment.selected], 1f)
            fragment.binding.reasonContinue.isEnabled = true
        }
    }
}
