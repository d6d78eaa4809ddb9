package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.*
import android.util.AttributeSet
import android.view.View

class ArchView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 16f }
    private var sweep = 0f

    fun animateTo(fraction: Float) = ValueAnimator.ofFloat(sweep, fraction * 180).apply {
        addUpdateListener(MultiAnimatorUpdateListener(this@ArchView, 0))
        start()
    }

    override fun onDraw(canvas: Canvas) = canvas.drawArc(8f, 8f, width - 8f, width - 8f, 180f, sweep, false, paint)

    companion object {
        @JvmStatic
        fun handleAnimationUpdate(view: ArchView, animation: ValueAnimator) {
            view.sweep = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
