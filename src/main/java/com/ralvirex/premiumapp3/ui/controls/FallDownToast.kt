package com.ralvirex.premiumapp3.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener

class FallDownToast(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val message = TextView(context)
    private val spring = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f)
    private val hideTask = FallDownToastRunnable(this, 1)

    init {
        orientation = VERTICAL
        setPadding(40, 40, 40, 40)
        setBackgroundResource(R.color.custom_edit_text_error)
        addView(title)
        addView(message)
        visibility = INVISIBLE
        spring.addEndListener(FallDownToastAnimationEndListener(this, 0))
        spring.addEndListener(FallDownToastAnimationEndListener(this, 1))
        setOnClickListener(RoutedClickListener(this, 2))
    }

    fun show(title: String, message: String) {
        this.title.text = title
        this.message.text = message
        removeCallbacks(hideTask)
        post(FallDownToastRunnable(this, 0))
    }

    fun hide(animate: Boolean) {
        removeCallbacks(hideTask)
        if (animate && visibility == VISIBLE) return spring.animateToFinalPosition(-height.toFloat())
        spring.cancel()
        visibility = INVISIBLE
    }

    companion object {
        @JvmStatic
        fun drop(toast: FallDownToast) {
            if (toast.visibility != VISIBLE) toast.translationY = -toast.height.toFloat()
            toast.visibility = VISIBLE
            toast.spring.animateToFinalPosition(0f)
        }

        @JvmStatic
        fun autoHide(toast: FallDownToast) = toast.hide(true)

        @JvmStatic
        fun handleAnimationEnd(toast: FallDownToast, animation: DynamicAnimation<*>, canceled: Boolean, value: Float, velocity: Float) {
            if (!canceled && value == 0f) toast.postDelayed(toast.hideTask, 4000)
        }

        @JvmStatic
        fun handleClick(toast: FallDownToast, view: View) = toast.hide(true)
    }
}
