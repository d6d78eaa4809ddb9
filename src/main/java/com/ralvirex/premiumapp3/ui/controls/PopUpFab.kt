package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralvirex.premiumapp3.databinding.PopUpFabBinding

/**
 * A floating button that pops up two options above itself when tapped, and folds them away on
 * the next tap; the options are the binding's popUpFirst and popUpSecond.
 */
class PopUpFab(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = PopUpFabBinding.inflate(LayoutInflater.from(context), this, true)
    private var open = false
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        for (type in 0..5) addUpdateListener(PopUpFabAnimatorListener(binding, type))
    }

    init {
        binding.fab.setOnClickListener { toggle() }
    }

    fun toggle() {
        open = !open
        animator.setFloatValues(animator.animatedValue as Float, if (open) 1f else 0f)
        animator.start()
    }

    companion object {
        private fun offset(binding: PopUpFabBinding, animation: ValueAnimator) =
            (1 - animation.animatedValue as Float) * binding.fab.height

        @JvmStatic
        fun handleFirstAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.fab.rotation = animation.animatedValue as Float * 45f
        }

        @JvmStatic
        fun handleSecondAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpFirst.translationY = offset(binding, animation) * 2
        }

        @JvmStatic
        fun handleThirdAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpFirst.alpha = animation.animatedValue as Float
        }

        @JvmStatic
        fun handleFourthAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpSecond.translationY = offset(binding, animation)
        }

        @JvmStatic
        fun handleFifthAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpSecond.alpha = animation.animatedValue as Float
        }

        /**
         * Folded options are hidden so they take no taps.
         */
        @JvmStatic
        fun handleSixthAnimationUpdate(binding: PopUpFabBinding, animation: ValueAnimator) {
            val visibility = if (animation.animatedValue as Float > 0f) View.VISIBLE else View.INVISIBLE
            binding.popUpFirst.visibility = visibility
            binding.popUpSecond.visibility = visibility
        }
    }
}
