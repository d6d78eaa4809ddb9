package com.ralvirex.premiumapp3.utils

import android.os.Handler
import android.os.Looper

object Timer {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMillis: Long, action: () -> Unit) {
        handler.postDelayed(action, delayMillis)
    }
}
