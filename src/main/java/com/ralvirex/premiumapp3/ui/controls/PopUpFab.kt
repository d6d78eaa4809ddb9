package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralvirex.premiumapp3.databinding.PopUpFabBinding

/**
 * A floating button that pops its two options up above itself on a tap and folds them away on
 * the next.
 */
class PopUpFab(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = PopUpFabBinding.inflate(LayoutInflater.from(context), this, false)
    private var open = false
    private val animator = ValueAnimator()

    init {
        addView(binding.root)
        for (type in 0..5) animator.addUpdateListener(PopUpFabAnimatorListener(binding, type))
        binding.fab.setOnClickListener {
            open = !open
            animator.setFloatValues(if (open) 0f else 1f, if (open) 1f else 0f)
            animator.start()
        }
    }

    companion object {
        private fun ValueAnimator.value() = animatedValue as Float

        @JvmStatic
        fun handleFirstAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.fab.rotation = animation.value() * 45
        }

        @JvmStatic
        fun handleSecondAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpFirst.translationY = (1 - animation.value()) * binding.fab.height * 2
        }

        @JvmStatic
        fun handleThirdAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpFirst.alpha = animation.value()
        }

        @JvmStatic
        fun handleFourthAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpSecond.translationY = (1 - animation.value()) * binding.fab.height
        }

        @JvmStatic
        fun handleFifthAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpSecond.alpha = animation.value()
        }

        @JvmStatic
        fun handleSixthAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            val visibility = if (animation.value() > 0) View.VISIBLE else View.INVISIBLE
            binding.popUpFirst.visibility = visibility
            binding.popUpSecond.visibility = visibility
        }
    }
}
