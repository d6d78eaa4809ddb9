package com.ralvirex.premiumapp3.services

import com.google.android.gms.maps.model.LatLng
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feed.*
import com.ralvirex.premiumapp3.feed.cache.*
import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.Subscribe

object VehicleController {
    val specifications = HashMap<String, VehicleSpecification>()
    private var showMarkers = true

    @Subscribe
    fun handleCheckRouteCache(cache: CheckRouteCache) {
        if (cache.state == Tasks.State.SUCCESS && !cache.parameters.containsKey("bookingId")) cache.from?.let { CheckVehicleMarkersCache.perform(it) }
    }

    @Subscribe
    fun handleGetGoogleRoute(feed: GetGoogleRoute) {
        if (!feed.parameters.containsKey("bookingId")) feed.route?.firstOrNull()?.let { CheckVehicleMarkersCache.perform(it) }
    }

    @Subscribe
    fun handleMapMove(event: EVENT_MAP_MOVE) { if (showMarkers) CheckVehicleMarkersCache.perform(event.position) }

    @Subscribe
    fun handleShowMapMarkers(event: EVENT_SHOW_MAP) { showMarkers = event.show }

    @Subscribe
    fun handleCheckCapVehicleSpecificationCache(cache: CheckCapVehicleSpecificationsCache) {
        specifications[cache.vehicleType]?.let { EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS(it) } ?: GetCapVehicleSpecifications.perform(cache.vehicleType)
    }

    @Subscribe
    fun handleGetCapVehicleSpecifications(feed: GetCapVehicleSpecifications) {
        val specification = feed.payload?.content
        if (feed.state == Tasks.State.SUCCESS && specification != null) {
            specifications[feed.parameters.getString("vehicleType").orEmpty()] = specification
            EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS(specification)
        } else {
            EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR()
        }
    }

    @Subscribe
    fun handle(event: EVENT_CLEAR_BOOKING) { showMarkers = true }

    @Subscribe
    fun handle(event: EVENT_LOG_OUT) = specifications.clear()

    @Subscribe
    fun handleCheckVehicleMarkersCache(cache: CheckVehicleMarkersCache) {
        cache.markers?.let { EVENT_GET_VEHICLE_MARKERS_RESPONSE(it) } ?: GetVehicleMarkers.perform(cache.position!!)
    }

    @Subscribe
    fun handleGetVehicleMarkers(feed: GetVehicleMarkers) {
        val markers = feed.payload?.content ?: return
        CheckVehicleMarkersCache.save(LatLng(feed.parameters.getDouble("latitude"), feed.parameters.getDouble("longitude")), markers)
        EVENT_GET_VEHICLE_MARKERS_RESPONSE(markers)
    }

    init { Bus.registerSubscriber(this) }
}
