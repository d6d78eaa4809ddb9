package com.ralvirex.premiumapp3.ui.fragments

import android.os.Bundle
import android.view.*
import androidx.core.view.isInvisible
import com.google.android.gms.maps.*
import com.google.android.gms.maps.model.*
import com.ralvirex.premiumapp3.R
import com.ralvirex.premiumapp3.databinding.MapViewBinding
import com.ralvirex.premiumapp3.events.*
import com.ralvirex.premiumapp3.utils.BaseMarker
import com.ralvirex.premiumapp3.viewmodels.MapViewModel

class MapViewFragment : BaseFragment<MapViewBinding>() {
    private val viewModel: MapViewModel by getViewModel()
    private var map: GoogleMap? = null
    private val markers = HashMap<Int, List<Marker>>()
    private var route: Polyline? = null

    override val fragmentTag get() = FRAGMENT_TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MapViewBinding.inflate(inflater, container, false)
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showMapLiveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this, 2))
        SupportMapFragment().also { childFragmentManager.beginTransaction().replace(R.id.mapViewRoot, it).commit() }.getMapAsync { onMapReady(it) }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        if (view == null) return
        map = googleMap
        googleMap.setOnCameraMoveListener(MultiCallback(this, googleMap, 0))
        with(viewModel) { listOf(taxiMarkerLiveData, routeLiveData, showMapLiveData, bookingPointsLiveData, cameraLiveData, boundsLiveData, vehicleMarkersLiveData) }
            .forEachIndexed { id, liveData -> liveData.observe(viewLifecycleOwner, MapViewFragmentObserver(this, id)) }
        viewModel.paddingLiveData.observe(viewLifecycleOwner, MultiSourceObserver(this, viewModel, 1))
        EVENT_MAP_READY()
    }

    private fun draw(kind: Int, options: List<MarkerOptions?>) {
        markers[kind]?.forEach { it.remove() }
        markers[kind] = options.mapNotNull { it?.let { map?.addMarker(it) } }
    }

    companion object {
        const val FRAGMENT_TAG = "MapViewFragment"

        @JvmStatic
        fun onMarkerChanged(fragment: MapViewFragment, marker: BaseMarker) = fragment.draw(0, listOf(marker.options()))

        @JvmStatic
        fun onPolylineChanged(fragment: MapViewFragment, options: PolylineOptions) {
            fragment.route?.remove()
            fragment.route = fragment.map?.addPolyline(options)
        }

        @JvmStatic
        fun showMap(fragment: MapViewFragment, show: Boolean) {
            fragment.binding.root.isInvisible = !show
        }

        @JvmStatic
        fun onBookingPointsChanged(fragment: MapViewFragment, points: MapViewModel.BookingPoints) =
            fragment.draw(3, listOfNotNull(points.pickup, points.destination).map { MarkerOptions().position(it) })

        @JvmStatic
        fun moveCamera(fragment: MapViewFragment, camera: Pair<LatLng, Float>) =
            fragment.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(camera.first, camera.second))

        @JvmStatic
        fun showBounds(fragment: MapViewFragment, bounds: Pair<LatLngBounds, Int>) =
            fragment.map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.first, bounds.second))

        @JvmStatic
        fun drawVehicleMarkers(fragment: MapViewFragment, vehicles: Pair<Int?, List<BaseMarker>>) =
            fragment.draw(6, vehicles.second.filter { vehicles.first in listOf(null, it.type) }.map { it.options() })

        @JvmStatic
        fun onCameraMoved(fragment: MapViewFragment, map: GoogleMap) = EVENT_MAP_MOVE(map.cameraPosition.target)

        @JvmStatic
        fun onPaddingChanged(fragment: MapViewFragment, viewModel: MapViewModel, padding: MapViewModel.Padding) {
            fragment.map?.setPadding(0, padding.top, 0, padding.bottom)
            viewModel.boundsLiveData.value?.let { showBounds(fragment, it) }
        }
    }
}
