package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class PromoProgressBar(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    fun animateTo(progress: Int) = ValueAnimator.ofInt(this.progress, progress).apply {
        addUpdateListener(MultiAnimatorUpdateListener(this@PromoProgressBar, 1))
        start()
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: PromoProgressBar, animation: ValueAnimator) {
            view.progress = animation.animatedValue as Int
        }
    }
}
