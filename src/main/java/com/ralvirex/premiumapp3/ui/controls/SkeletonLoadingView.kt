package com.ralvirex.premiumapp3.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A grey placeholder with a light band sweeping across it while content loads.
 */
class SkeletonLoadingView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint()
    private val shift = Matrix()
    private val animator = ValueAnimator.ofFloat(-1f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(SkeletonLoadingAnimatorListener(this@SkeletonLoadingView, 0))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, intArrayOf(BASE, SHINE, BASE), null, Shader.TileMode.CLAMP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    companion object {
        private const val BASE = Color.LTGRAY
        private const val SHINE = Color.WHITE

        @JvmStatic
        fun handleAnimationUpdate(view: SkeletonLoadingView, animation: ValueAnimator) {
            view.shift.setTranslate(animation.animatedValue as Float * view.width, 0f)
            view.paint.shader?.setLocalMatrix(view.shift)
            view.invalidate()
        }
    }
}
