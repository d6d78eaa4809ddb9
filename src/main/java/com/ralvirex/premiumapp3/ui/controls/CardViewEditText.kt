package com.ralvirex.premiumapp3.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.google.android.material.card.MaterialCardView
import com.ralvirex.premiumapp3.ui.activities.RoutedClickListener
import com.ralvirex.premiumapp3.utils.showKeyboard

class CardViewEditText(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs) {
    val editText get() = touchables.firstNotNullOf { it as? EditText }

    init {
        setOnClickListener(RoutedClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun handleClick(view: CardViewEditText, clicked: View) {
            view.editText.setSelection(view.editText.length())
            view.editText.showKeyboard()
        }
    }
}
