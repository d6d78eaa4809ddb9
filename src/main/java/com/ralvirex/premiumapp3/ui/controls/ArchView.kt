package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ralvirex.premiumapp3.services.SettingsController

/**
 * A half-circle gauge drawn over the view's width; the arch grows to the fraction it is given.
 */
class ArchView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8 * resources.displayMetrics.density
    }
    private val oval = RectF()
    private var sweep = 0f

    fun animateTo(fraction: Float) {
        ValueAnimator.ofFloat(sweep, fraction.coerceIn(0f, 1f) * 180f).apply {
            addUpdateListener(MultiAnimatorUpdateListener(this@ArchView, 0))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, width - inset)
        paint.color = SettingsController.loyaltyColour2
        canvas.drawArc(oval, 180f, sweep, false, paint)
    }

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: ArchView, animation: ValueAnimator) {
            view.sweep = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
