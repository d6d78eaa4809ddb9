package com.ralvirex.premiumapp3.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.MapViewBinding
import com.ralvirex.premiumapp3.events.EVENT_MAP_MOVE
import com.ralvirex.premiumapp3.events.EVENT_MAP_READY
import com.ralvirex.premiumapp3.utils.BaseMarker
import com.ralvirex.premiumapp3.viewmodels.MapViewModel

/**
 * The map behind every screen. Its view model keeps what it draws; the drawing is applied once
 * Google's map is ready (it never is without Play services).
 */
class MapViewFragment : BaseFragment<MapViewBinding>() {
    private val viewModel: MapViewModel by getViewModel()
    private var map: GoogleMap? = null
    private var taxiMarker: Marker? = null
    private var pointMarkers = listOf<Marker>()
    private var vehicleMarkers = listOf<Marker>()
    private var route: Polyline? = null

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MapViewBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showMapLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this, 2))
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapViewRoot) as? SupportMapFragment
            ?: SupportMapFragment().also { childFragmentManager.beginTransaction().replace(R.id.mapViewRoot, it).commit() }
        mapFragment.getMapAsync { onMapReady(it) }
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    private fun onMapReady(googleMap: GoogleMap) {
        if (view == null) return
        map = googleMap
        viewModel.target = googleMap.cameraPosition.target
        googleMap.setOnCameraMoveListener(MultiCallback(this, googleMap, 0))
        onBooleanChanged(this, viewModel.showMapLiveData.value ?: true)
        with(viewModel) {
            taxiMarkerLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this@MapViewFragment, 0))
            routeLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this@MapViewFragment, 1))
            bookingPointsLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this@MapViewFragment, 3))
            cameraLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this@MapViewFragment, 4))
            paddingLiveData.observe(viewLifecycleOwner, MultiSourceObserver(this@MapViewFragment, this, 1))
            boundsLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this@MapViewFragment, 5))
            vehicleMarkersLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this@MapViewFragment, 6))
        }
        EVENT_MAP_READY()
    }

    companion object {
        const val FRAGMENT_TAG = "MapViewFragment"

        @JvmStatic
        fun onMarkerChanged(fragment: MapViewFragment, marker: BaseMarker) {
            fragment.taxiMarker?.remove()
            fragment.taxiMarker = marker.position?.let { fragment.map?.addMarker(marker.options()) }
        }

        @JvmStatic
        fun onPolylineChanged(fragment: MapViewFragment, options: PolylineOptions) {
            fragment.route?.remove()
            fragment.route = fragment.map?.addPolyline(options)
        }

        /**
         * Shows or hides the map; its own-location layer follows the location permission.
         */
        @JvmStatic
        fun onBooleanChanged(fragment: MapViewFragment, show: Boolean) {
            fragment.binding.root.visibility = if (show) View.VISIBLE else View.INVISIBLE
            val map = fragment.map ?: return
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.isMyLocationEnabled = true
            }
        }

        @JvmStatic
        fun onBookingPointsChanged(fragment: MapViewFragment, points: MapViewModel.BookingPoints) {
            fragment.pointMarkers.forEach { it.remove() }
            fragment.pointMarkers = listOfNotNull(
                points.pickup?.let { Pair(it, BitmapDescriptorFactory.HUE_GREEN) },
                points.destination?.let { Pair(it, BitmapDescriptorFactory.HUE_RED) }
            ).mapNotNull { (position, hue) ->
                fragment.map?.addMarker(MarkerOptions().position(position).icon(BitmapDescriptorFactory.defaultMarker(hue)))
            }
        }

        /**
         * Moves the camera to a position, at a zoom when one is given.
         */
        @JvmStatic
        fun onFirstPairChanged(fragment: MapViewFragment, camera: Pair<LatLng, Float?>) {
            val (position, zoom) = camera
            fragment.map?.animateCamera(if (zoom == null) CameraUpdateFactory.newLatLng(position) else CameraUpdateFactory.newLatLngZoom(position, zoom))
        }

        /**
         * Fits the camera to bounds, with a padding in pixels.
         */
        @JvmStatic
        fun onSecondPairChanged(fragment: MapViewFragment, bounds: Pair<LatLngBounds, Int>) {
            fragment.map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.first, bounds.second))
        }

        /**
         * Shows the vehicles of the chosen type, or all of them when no type is chosen.
         */
        @JvmStatic
        fun onThirdPairChanged(fragment: MapViewFragment, vehicles: Pair<Int?, List<BaseMarker>>) {
            fragment.vehicleMarkers.forEach { it.remove() }
            fragment.vehicleMarkers = vehicles.second.filter { vehicles.first == null || it.type == vehicles.first }
                .mapNotNull { fragment.map?.addMarker(it.options()) }
        }

        @JvmStatic
        fun onCameraMoved(fragment: MapViewFragment, map: GoogleMap) {
            fragment.viewModel.target = map.cameraPosition.target
            EVENT_MAP_MOVE(map.cameraPosition.target)
        }

        /**
         * Bounds already shown are fitted again inside the new padding.
         */
        @JvmStatic
        fun onPaddingChanged(fragment: MapViewFragment, viewModel: MapViewModel, padding: MapViewModel.Padding) {
            fragment.map?.setPadding(0, padding.top, 0, padding.bottom)
            viewModel.boundsLiveData.value?.let { onSecondPairChanged(fragment, it) }
        }
    }
}
