package com.ralvirex.premiumapp3.utils

import android.os.Bundle

object FormatUtility {
    @Suppress("DEPRECATION")
    fun bundleToMap(bundle: Bundle): Map<String, Any?> = bundle.keySet().associateWith { bundle.get(it) }
}
