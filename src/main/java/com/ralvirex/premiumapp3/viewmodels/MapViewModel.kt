package com.ralvirex.premiumapp3.viewmodels

import android.Manifest
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.ralvirex.premiumapp3.ApplicationInstance
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.events.EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP
import com.ralvirex.premiumapp3.events.EVENT_CLEAR_TAXI_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_GET_SCREEN_POSITION
import com.ralvirex.premiumapp3.events.EVENT_GET_VEHICLE_MARKERS_RESPONSE
import com.ralvirex.premiumapp3.events.EVENT_MAP_BOUNDS_UPDATED
import com.ralvirex.premiumapp3.events.EVENT_MAP_CONFIG
import com.ralvirex.premiumapp3.events.EVENT_MAP_MOVE
import com.ralvirex.premiumapp3.events.EVENT_MOVE_MAP_POSITION
import com.ralvirex.premiumapp3.events.EVENT_PERMISSION_ACTION_REQUEST
import com.ralvirex.premiumapp3.events.EVENT_SHOW_MAP
import com.ralvirex.premiumapp3.events.EVENT_SHOW_ROUTE
import com.ralvirex.premiumapp3.events.EVENT_TAXI_LOCATION
import com.ralvirex.premiumapp3.events.EVENT_TRACKING_MARKERS
import com.ralvirex.premiumapp3.events.EVENT_UI_UPDATE_MAP_PADDING
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ImageController
import com.ralvirex.premiumapp3.utils.BaseMarker
import org.greenrobot.eventbus.Subscribe

/**
 * Everything the map draws, kept here so the map can apply it whenever it becomes available.
 */
class MapViewModel : BaseViewModel(), AnalyticsScreenReporter {
    class BookingPoints(val pickup: LatLng?, val destination: LatLng?)
    class Padding(val top: Int, val bottom: Int)

    val taxiMarkerLiveData = MutableLiveData<BaseMarker>()
    val routeLiveData = MutableLiveData<PolylineOptions>()
    val showMapLiveData = MutableLiveData<Boolean>()
    val bookingPointsLiveData = MutableLiveData<BookingPoints>()
    val cameraLiveData = MutableLiveData<Pair<LatLng, Float?>>()
    val boundsLiveData = MutableLiveData<Pair<LatLngBounds, Int>>()
    val vehicleMarkersLiveData = MutableLiveData<Pair<Int?, List<BaseMarker>>>()
    val paddingLiveData = MutableLiveData<Padding>()

    /**
     * The map's centre, kept up to date by the map.
     */
    var target: LatLng? = null
    private var shownCarType: Int? = null

    override val flowName: () -> FLOW? = { FLOW.NONE }
    override val screenName: () -> String = { "Map" }
    override val className: String = "MapViewFragment"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ImageController.decodeVehicleMarkerIconZip()
        post(showMapLiveData, true)
    }

    @Subscribe
    fun handleEvent(event: EVENT_CLEAR_TAXI_LOCATION) {
        post(taxiMarkerLiveData, BaseMarker(null))
    }

    /**
     * The taxi turns to face the way it last moved.
     */
    @Subscribe
    fun handleEvent(event: EVENT_TAXI_LOCATION) {
        val last = taxiMarkerLiveData.value?.position
        val heading = if (last == null || last == event.location) 0.0 else SphericalUtil.computeHeading(last, event.location)
        post(taxiMarkerLiveData, BaseMarker(event.location, rotation = heading.toFloat()))
    }

    @Subscribe
    fun handleEvent(event: EVENT_TRACKING_MARKERS) {
        post(bookingPointsLiveData, BookingPoints(event.pickup, event.destination))
    }

    @Subscribe
    fun handleEvent(event: EVENT_GET_VEHICLE_MARKERS_RESPONSE) {
        post(vehicleMarkersLiveData, Pair(shownCarType, event.markers.map {
            BaseMarker(LatLng(it.latitude, it.longitude), ImageController.getVehicleMarkerIconBitmap(it.vehicleType), it.bearing, it.vehicleType)
        }))
    }

    /**
     * A null type shows every vehicle.
     */
    @Subscribe
    fun handleEvent(event: EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP) {
        shownCarType = event.vehicleType
        post(vehicleMarkersLiveData, Pair(shownCarType, vehicleMarkersLiveData.value?.second.orEmpty()))
    }

    @Subscribe
    fun handleEvent(event: EVENT_SHOW_ROUTE) {
        post(routeLiveData, PolylineOptions().addAll(event.route.orEmpty()).width(12f)
            .color(ContextCompat.getColor(ApplicationInstance.context, R.color.map_route)))
    }

    /**
     * The settings' marker icons may have changed.
     */
    @Subscribe
    fun handleEvent(event: EVENT_MAP_CONFIG) {
        ImageController.decodeVehicleMarkerIconZip()
    }

    @Subscribe
    fun handleEvent(event: EVENT_UI_UPDATE_MAP_PADDING) {
        post(paddingLiveData, Padding(event.top, event.bottom))
    }

    @Subscribe
    fun handleEvent(event: EVENT_SHOW_MAP) {
        post(showMapLiveData, event.show)
    }

    @Subscribe
    fun handleEvent(event: EVENT_MAP_BOUNDS_UPDATED) {
        post(boundsLiveData, Pair(event.bounds, BOUNDS_PADDING))
    }

    @Subscribe
    fun handleEvent(event: EVENT_MOVE_MAP_POSITION) {
        post(cameraLiveData, Pair(event.position, event.zoom))
    }

    /**
     * A granted location permission turns on the map's own location layer.
     */
    @Subscribe
    fun handleEvent(event: EVENT_PERMISSION_ACTION_REQUEST) {
        if (event.granted == true && event.permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            post(showMapLiveData, showMapLiveData.value ?: true)
        }
    }

    @Subscribe
    fun handleEvent(event: EVENT_GET_SCREEN_POSITION) {
        target?.let { EVENT_MAP_MOVE(it) }
    }

    companion object {
        private const val BOUNDS_PADDING = 120
    }
}
