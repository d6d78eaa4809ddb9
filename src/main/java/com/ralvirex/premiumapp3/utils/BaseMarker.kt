package com.ralvirex.premiumapp3.utils

import android.graphics.Bitmap
import com.google.android.gms.maps.model.*

class BaseMarker(val position: LatLng?, val icon: Bitmap? = null, val rotation: Float = 0f, val type: Int = 0) {
    fun options() = position?.let { MarkerOptions().position(it).rotation(rotation).flat(true).icon(icon?.let { BitmapDescriptorFactory.fromBitmap(it) }) }
}
