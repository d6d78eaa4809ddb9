package com.ralvirex.premiumapp3.utils

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * What the map draws for one marker; a null position removes it. type is the vehicle type of a
 * vehicle marker.
 */
class BaseMarker(val position: LatLng?, val icon: Bitmap? = null, val rotation: Float = 0f, val type: Int = 0) {
    fun options(): MarkerOptions {
        val options = MarkerOptions().position(position!!).rotation(rotation).flat(true)
        icon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)).anchor(0.5f, 0.5f) }
        return options
    }
}
