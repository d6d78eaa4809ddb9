package com.ralvirex.premiumapp3.utils

import android.os.Bundle

object FormatUtility {
    @Suppress("DEPRECATION")
    fun bundleToMap(bundle: Bundle): Map<String, Any?> = bundle.keySet().associateWith { key -> bundle.get(key).let { if (it is Bundle) bundleToMap(it) else it } }
}
