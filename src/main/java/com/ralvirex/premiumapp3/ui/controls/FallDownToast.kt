package com.ralvirex.premiumapp3.ui.controls

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener

/**
 * A message that falls in from the top edge, stays for a while and rises out of sight again; a tap
 * dismisses it.
 */
class FallDownToast(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val title = TextView(context)
    private val message = TextView(context)
    private val spring = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f)
    private val hiddenListener = FallDownToastAnimationEndListener(this, 1)
    private val hideTask = FallDownToastRunnable(this, 1)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.custom_edit_text_error))
        title.setTypeface(null, Typeface.BOLD)
        title.setTextColor(ContextCompat.getColor(context, R.color.white))
        message.setTextColor(ContextCompat.getColor(context, R.color.white))
        addView(title)
        addView(message)
        visibility = INVISIBLE
        spring.spring.stiffness = SpringForce.STIFFNESS_LOW
        spring.addEndListener(FallDownToastAnimationEndListener(this, 0))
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
        if (animate && visibility == VISIBLE) {
            spring.animateToFinalPosition(-height.toFloat())
        } else {
            spring.cancel()
            visibility = INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        spring.addEndListener(hiddenListener)
    }

    override fun onDetachedFromWindow() {
        spring.removeEndListener(hiddenListener)
        removeCallbacks(hideTask)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DISPLAY_TIME = 4000L

        /**
         * Runs once the new text is laid out: a hidden toast starts just above the top edge.
         */
        @JvmStatic
        fun runFirstTask(toast: FallDownToast) {
            if (toast.visibility != VISIBLE) {
                toast.translationY = -toast.height.toFloat()
                toast.visibility = VISIBLE
            }
            toast.spring.animateToFinalPosition(0f)
        }

        @JvmStatic
        fun runSecondTask(toast: FallDownToast) {
            toast.hide(true)
        }

        /**
         * Once the toast has settled in view, it is hidden again after DISPLAY_TIME.
         */
        @JvmStatic
        fun handleAnimationEnd(toast: FallDownToast, animation: DynamicAnimation<*>, canceled: Boolean, value: Float, velocity: Float) {
            if (!canceled && value == 0f) toast.postDelayed(toast.hideTask, DISPLAY_TIME)
        }

        @JvmStatic
        fun handleClick(toast: FallDownToast, view: View) {
            toast.hide(true)
        }
    }
}
