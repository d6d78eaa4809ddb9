package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralvirex.premiumapp3.services.NumberedTaskRunnable
import com.ralvirex.premiumapp3.services.SettingsController

/**
 * A ring that pulses outwards from the centre to draw the eye; every attached highlight pulses
 * together, once per PULSE_INTERVAL.
 */
class HighlightView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private var radius = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        addUpdateListener(HighlightViewAnimatorListener(this@HighlightView, 0))
        addUpdateListener(HighlightViewAnimatorListener(this@HighlightView, 1))
        addUpdateListener(HighlightViewAnimatorListener(this@HighlightView, 2))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        paint.color = SettingsController.getSecondaryColour()
        attached += this
        removeCallbacks(NumberedTaskRunnable.highlightTask)
        postDelayed(NumberedTaskRunnable.highlightTask, PULSE_INTERVAL)
    }

    override fun onDetachedFromWindow() {
        attached -= this
        removeCallbacks(NumberedTaskRunnable.highlightTask)
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    companion object {
        private const val PULSE_INTERVAL = 2000L
        private val attached = mutableSetOf<HighlightView>()

        @JvmStatic
        fun runTask() {
            attached.forEach { it.animator.start() }
            attached.firstOrNull()?.postDelayed(NumberedTaskRunnable.highlightTask, PULSE_INTERVAL)
        }

        @JvmStatic
        fun handleFirstAnimationUpdate(view: HighlightView, animation: ValueAnimator) {
            view.radius = animation.animatedFraction * (minOf(view.width, view.height) - view.paint.strokeWidth) / 2
        }

        @JvmStatic
        fun handleSecondAnimationUpdate(view: HighlightView, animation: ValueAnimator) {
            view.paint.alpha = ((1 - animation.animatedFraction) * 255).toInt()
        }

        @JvmStatic
        fun handleThirdAnimationUpdate(view: HighlightView, animation: ValueAnimator) {
            view.invalidate()
        }
    }
}
