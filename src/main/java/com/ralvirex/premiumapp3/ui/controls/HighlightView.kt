package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.*
import android.util.AttributeSet
import android.view.View
import com.ralvirex.premiumapp3.services.NumberedTaskRunnable

class HighlightView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private var radius = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        for (type in 0..2) addUpdateListener(HighlightViewAnimatorListener(this@HighlightView, type))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shown = this
        postDelayed(NumberedTaskRunnable.highlightTask, 2000)
    }

    override fun onDraw(canvas: Canvas) = canvas.drawCircle(width / 2f, height / 2f, radius, paint)

    companion object {
        private var shown: HighlightView? = null

        @JvmStatic
        fun pulse() {
            shown?.takeIf { it.isAttachedToWindow }?.run {
                animator.start()
                postDelayed(NumberedTaskRunnable.highlightTask, 2000)
            }
        }

        @JvmStatic
        fun updateRadius(view: HighlightView, animation: ValueAnimator) {
            view.radius = animation.animatedFraction * view.width / 2
        }

        @JvmStatic
        fun updateAlpha(view: HighlightView, animation: ValueAnimator) {
            view.paint.alpha = ((1 - animation.animatedFraction) * 255).toInt()
        }

        @JvmStatic
        fun redraw(view: HighlightView, animation: ValueAnimator) = view.invalidate()
    }
}
