package com.ralvirex.premiumapp3.services

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.*
import android.content.*
import android.content.pm.*
import android.location.*
import android.os.*
import com.ralvirex.premiumapp3.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.*

object LocationController : LocationListener {
    var location: Location? = null
    private val manager get() = ApplicationInstance.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun hasPermission() = ApplicationInstance.context.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    fun start() {
        if (!hasPermission()) {
            EVENT_PERMISSION_ACTION_REQUEST(ACCESS_FINE_LOCATION)
            return
        }
        manager.getProviders(true).forEach { provider ->
            manager.getLastKnownLocation(provider)?.let { if (location == null) onLocationChanged(it) }
            manager.requestLocationUpdates(provider, 10_000L, 10f, this, Looper.getMainLooper())
        }
    }

    override fun onLocationChanged(location: Location) {
        val first = this.location == null
        this.location = location
        PreferencesController.lastKnownLocation = location
        if (!first) return
        EVENT_CURRENT_LOCATION_READY(location)
        GetReverseGeocode.perform(location.latitude, location.longitude)
    }

    @Subscribe fun handle(event: EVENT_LOG_OUT) {
        manager.removeUpdates(this)
        location = null
    }

    @Subscribe fun handle(event: EVENT_INITIALISE) { if (hasPermission()) start() }

    @Subscribe fun handlePermissionActionRequest(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.permission == ACCESS_FINE_LOCATION && event.granted == true) start()
    }

    init {
        Bus.registerSubscriber(this)
    }
}
