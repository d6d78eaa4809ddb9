package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import com.ralvirex.premiumapp3.databinding.PopUpFabBinding

class PopUpFab(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = PopUpFabBinding.inflate(LayoutInflater.from(context), this, false)
    private var open = 0f
    private val animator = ValueAnimator()

    init {
        addView(binding.root)
        for (type in 0..5) animator.addUpdateListener(PopUpFabAnimatorListener(binding, type))
        binding.fab.setOnClickListener {
            open = 1 - open
            animator.setFloatValues(1 - open, open)
            animator.start()
        }
    }

    companion object {
        private fun ValueAnimator.value() = animatedValue as Float

        @JvmStatic
        fun rotateFab(binding: PopUpFabBinding, animation: ValueAnimator) = binding.fab.setRotation(animation.value() * 45)

        @JvmStatic
        fun slideFirst(binding: PopUpFabBinding, animation: ValueAnimator) =
            binding.popUpFirst.setTranslationY((1 - animation.value()) * binding.fab.height * 2)

        @JvmStatic
        fun fadeFirst(binding: PopUpFabBinding, animation: ValueAnimator) = binding.popUpFirst.setAlpha(animation.value())

        @JvmStatic
        fun slideSecond(binding: PopUpFabBinding, animation: ValueAnimator) =
            binding.popUpSecond.setTranslationY((1 - animation.value()) * binding.fab.height)

        @JvmStatic
        fun fadeSecond(binding: PopUpFabBinding, animation: ValueAnimator) = binding.popUpSecond.setAlpha(animation.value())

        @JvmStatic
        fun updateVisibility(binding: PopUpFabBinding, animation: ValueAnimator) {
            binding.popUpFirst.isInvisible = animation.value() == 0f
            binding.popUpSecond.isInvisible = animation.value() == 0f
        }
    }
}
