package com.ralvirex.premiumapp3.utils

import android.text.Editable

interface TextWatcher : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
