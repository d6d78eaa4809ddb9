package com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.*
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.ui.controls.MultiAnimatorUpdateListener
import com.ralvirex.premiumapp3.ui.fragments.BaseFragment
import com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount.AreYouSureViewModel

class ReasonForLeavingFragment : BaseFragment<ReasonForLeavingBinding>() {
    private var selected: ReasonToLeaveOptionBinding? = null

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReasonForLeavingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        for (reason in resources.getStringArray(R.array.delete_account_reasons)) {
            val option = ReasonToLeaveOptionBinding.inflate(layoutInflater, binding.reasonOptions, false)
            option.reasonOptionText.text = reason
            option.root.tag = option
            option.root.setOnClickListener(RoutedClickListener(this, 10))
            binding.reasonOptions.addView(option.root)
        }
        binding.reasonContinue.setOnClickListener(RoutedClickListener(this, 10))
    }

    private fun check(checked: Float) = selected?.let {
        ValueAnimator.ofFloat(1 - checked, checked).apply {
            addUpdateListener(MultiAnimatorUpdateListener(it, 5))
            start()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ReasonForLeavingFragment"

        @JvmStatic
        fun handleAnimationUpdate(option: ReasonToLeaveOptionBinding, animation: ValueAnimator) {
            option.reasonOptionCheck.scaleX = animation.animatedValue as Float
            option.reasonOptionCheck.scaleY = option.reasonOptionCheck.scaleX
        }

        @JvmStatic
        fun handleClick(fragment: ReasonForLeavingFragment, view: View) {
            val option = view.tag as? ReasonToLeaveOptionBinding
                ?: return AreYouSureViewModel.show(fragment.selected!!.reasonOptionText.text.toString())
            fragment.check(0f)
            fragment.selected = option
            fragment.check(1f)
            fragment.binding.reasonContinue.isEnabled = true
        }
    }
}
