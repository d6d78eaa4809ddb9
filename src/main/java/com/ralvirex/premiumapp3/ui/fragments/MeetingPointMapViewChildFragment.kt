package com.ralvirex.premiumapp3.ui.fragments

import android.os.*
import com.google.android.gms.maps.*
import com.google.android.gms.maps.model.*
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular.MeetingPoint
import com.ralvirex.premiumapp3.utils.*
import org.greenrobot.eventbus.*

class MeetingPointMapViewChildFragment : SupportMapFragment() {
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Bus.registerSubscriber(this)
    }

    override fun onDestroy() {
        Bus.unregisterSubscriber(this)
        super.onDestroy()
    }

    fun showMeetingPoints(points: List<MeetingPoint>) = getMapAsync { map ->
        this.map = map
        map.clear()
        points.forEach { map.addMarker(MarkerOptions().position(it.latLng()).title(it.name))?.tag = it }
        map.setOnMarkerClickListener {
            EVENT_MAP_MEETING_POINT_CLICKED(it.tag as MeetingPoint)
            true
        }
        map.setOnCameraMoveStartedListener { EVENT_MEETING_POINT_MAP_MOVE(true) }
        map.setOnCameraIdleListener { EVENT_MEETING_POINT_MAP_MOVE(false) }
        if (points.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply { points.forEach { include(it.latLng()) } }.build()
            map.setOnMapLoadedCallback(MultiCallback(this, CameraUpdateFactory.newLatLngBounds(bounds, 120), 0))
        }
    }

    fun moveTo(point: MeetingPoint) = getMapAsync { it.animateCamera(CameraUpdateFactory.newLatLng(point.latLng())) }

    private fun MeetingPoint.latLng() = LatLng(latitude, longitude)

    @Subscribe fun handleMapPaddingUpdate(event: EVENT_UI_UPDATE_MAP_PADDING) = view?.post { map?.setPadding(0, event.top, 0, event.bottom) }

    companion object {
        @JvmStatic fun onMapLoadedCameraUpdate(fragment: MeetingPointMapViewChildFragment, cameraUpdate: CameraUpdate) = fragment.map?.moveCamera(cameraUpdate)
    }
}
