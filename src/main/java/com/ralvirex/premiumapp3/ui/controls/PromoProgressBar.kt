package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralvirex.premiumapp3.services.SettingsController

/**
 * A bar that fills to the given fraction in the loyalty colour.
 */
class PromoProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint()
    private var progress = 0f

    fun setProgress(fraction: Float) = ValueAnimator.ofFloat(progress, fraction).apply {
        addUpdateListener(MultiAnimatorUpdateListener(this@PromoProgressBar, 1))
        start()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = SettingsController.loyaltyColour2
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: PromoProgressBar, animation: ValueAnimator) {
            view.progress = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
