package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralvirex.premiumapp3.services.SettingsController

/**
 * A rounded bar that fills to the given fraction in the loyalty colour.
 */
class PromoProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f

    fun setProgress(fraction: Float) {
        ValueAnimator.ofFloat(progress, fraction.coerceIn(0f, 1f)).apply {
            addUpdateListener(MultiAnimatorUpdateListener(this@PromoProgressBar, 1))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = SettingsController.loyaltyColour2
        canvas.drawRoundRect(0f, 0f, width * progress, height.toFloat(), radius, radius, paint)
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: PromoProgressBar, animation: ValueAnimator) {
            view.progress = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
