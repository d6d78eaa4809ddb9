package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class SkeletonLoadingView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val animator = ValueAnimator.ofFloat(0.4f, 1f).apply {
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(SkeletonLoadingAnimatorListener(this@SkeletonLoadingView, 0))
        addUpdateListener(SkeletonLoadingAnimatorListener(this@SkeletonLoadingView, 1))
    }

    init {
        setBackgroundColor(Color.LTGRAY)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: SkeletonLoadingView, animation: ValueAnimator) {
            if (!view.isShown) animation.cancel()
        }
    }
}
