package com.ralvirex.premiumapp3.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

inline fun ZipInputStream.forEach(action: (ZipEntry) -> Unit) {
    var entry = nextEntry
    while (entry != null) {
        action(entry)
        entry = nextEntry
    }
}

fun ViewBinding?.hideKeyboard() {
    this?.root?.let { root ->
        (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(root.windowToken, 0)
    }
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
