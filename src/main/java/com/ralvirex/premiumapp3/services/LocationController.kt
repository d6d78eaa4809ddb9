package com.ralvirex.premiumapp3.services

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.events.EVENT_CURRENT_LOCATION_READY
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT
import com.ralvirex.premiumapp3.events.EVENT_PERMISSION_ACTION_REQUEST
import com.ralvirex.premiumapp3.utils.Bus
import org.greenrobot.eventbus.Subscribe

/**
 * Follows the device's location once the passenger has allowed it; the first fix is announced
 * with EVENT_CURRENT_LOCATION_READY.
 */
object LocationController : LocationListener {
    var location: Location? = null
    private val manager get() = ApplicationInstance.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun hasPermission() =
        ContextCompat.checkSelfPermission(ApplicationInstance.context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Without permission this asks the shown screen to request it and starts again on a grant.
     */
    @SuppressLint("MissingPermission")
    fun start() {
        if (!hasPermission()) {
            EVENT_PERMISSION_ACTION_REQUEST(ACCESS_FINE_LOCATION)
            return
        }
        manager.getProviders(true).forEach { provider ->
            manager.getLastKnownLocation(provider)?.let { if (location == null) onLocationChanged(it) }
            manager.requestLocationUpdates(provider, UPDATE_INTERVAL, UPDATE_DISTANCE, this, Looper.getMainLooper())
        }
    }

    override fun onLocationChanged(location: Location) {
        val first = this.location == null
        this.location = location
        PreferencesController.lastKnownLocation = location
        if (first) EVENT_CURRENT_LOCATION_READY(location)
    }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) {
        manager.removeUpdates(this)
        location = null
    }

    @Subscribe
    fun handle(event: EVENT_INITIALISE) {
        if (hasPermission()) start()
    }

    @Subscribe
    fun handlePermissionActionRequest(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.permission == ACCESS_FINE_LOCATION && event.granted == true) start()
    }

    private const val UPDATE_INTERVAL = 10_000L
    private const val UPDATE_DISTANCE = 10f

    init {
        Bus.registerSubscriber(this)
    }
}
