package com.ralvirex.premiumapp3.utils

import android.util.Patterns

object ValidationUtility {
    fun isTelephoneNumber(text: String): Boolean = Patterns.PHONE.matcher(text).matches()
}
