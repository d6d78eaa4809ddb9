package com.ralvirex.premiumapp3.utils

import android.animation.ValueAnimator
import android.view.View

object AnimationUtility {
    /**
     * Fades the view with the animator's current value.
     */
    @JvmStatic
    fun handleAnimationUpdate(view: View, animation: ValueAnimator) {
        view.alpha = animation.animatedValue as Float
    }
}
