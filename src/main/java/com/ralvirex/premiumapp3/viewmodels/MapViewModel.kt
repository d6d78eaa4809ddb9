package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.*
import com.google.android.gms.maps.model.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.services.AnalyticsController.FLOW
import com.ralvirex.premiumapp3.services.ImageController
import com.ralvirex.premiumapp3.utils.BaseMarker
import org.greenrobot.eventbus.Subscribe

class MapViewModel : BaseViewModel(), AnalyticsScreenReporter {
    class BookingPoints(val pickup: LatLng?, val destination: LatLng?)
    class Padding(val top: Int, val bottom: Int)

    val taxiMarkerLiveData = MutableLiveData<BaseMarker>()
    val routeLiveData = MutableLiveData<PolylineOptions>()
    val showMapLiveData = MutableLiveData<Boolean>()
    val bookingPointsLiveData = MutableLiveData<BookingPoints>()
    val cameraLiveData = MutableLiveData<Pair<LatLng, Float>>()
    val boundsLiveData = MutableLiveData<Pair<LatLngBounds, Int>>()
    val vehicleMarkersLiveData = MutableLiveData<Pair<Int?, List<BaseMarker>>>()
    val paddingLiveData = MutableLiveData<Padding>()

    override val flowName: () -> FLOW? = { FLOW.NONE }
    override val screenName: () -> String = { "Map" }
    override val className = "MapViewFragment"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ImageController.decodeVehicleMarkerIconZip()
        post(showMapLiveData, true)
    }

    @Subscribe
    fun handleEvent(event: EVENT_CLEAR_TAXI_LOCATION) = post(taxiMarkerLiveData, BaseMarker(null))

    @Subscribe
    fun handleEvent(event: EVENT_TAXI_LOCATION) = post(taxiMarkerLiveData, BaseMarker(event.location))

    @Subscribe
    fun handleEvent(event: EVENT_TRACKING_MARKERS) = post(bookingPointsLiveData, BookingPoints(event.pickup, event.destination))

    @Subscribe
    fun handleEvent(event: EVENT_GET_VEHICLE_MARKERS_RESPONSE) = post(vehicleMarkersLiveData, Pair(vehicleMarkersLiveData.value?.first, event.markers.map {
        BaseMarker(LatLng(it.latitude, it.longitude), ImageController.getVehicleMarkerIconBitmap(it.vehicleType), it.bearing, it.vehicleType)
    }))

    @Subscribe
    fun handleEvent(event: EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP) = post(vehicleMarkersLiveData, Pair(event.vehicleType, vehicleMarkersLiveData.value?.second.orEmpty()))

    @Subscribe
    fun handleEvent(event: EVENT_SHOW_ROUTE) = post(routeLiveData, PolylineOptions().addAll(event.route.orEmpty()).width(12f))

    @Subscribe
    fun handleEvent(event: EVENT_MAP_CONFIG) {}

    @Subscribe
    fun handleEvent(event: EVENT_UI_UPDATE_MAP_PADDING) = post(paddingLiveData, Padding(event.top, event.bottom))

    @Subscribe
    fun handleEvent(event: EVENT_SHOW_MAP) = post(showMapLiveData, event.show)

    @Subscribe
    fun handleEvent(event: EVENT_MAP_BOUNDS_UPDATED) = post(boundsLiveData, Pair(event.bounds, 120))

    @Subscribe
    fun handleEvent(event: EVENT_MOVE_MAP_POSITION) = post(cameraLiveData, Pair(event.position, 15f))

    @Subscribe
    fun handleEvent(event: EVENT_PERMISSION_ACTION_REQUEST) {}

    @Subscribe
    fun handleEvent(event: EVENT_GET_SCREEN_POSITION) {}
}
