package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.utils.BaseMarker;
import com.ralvirex.premiumapp3.viewmodels.MapViewModel;
import com.google.android.gms.maps.model.PolylineOptions;

import kotlin.Pair;

/**
 * Routes every LiveData value from one of several MapViewFragment sources to its handler, with
 * selector choosing the handler so one class serves them all.
 */
public final class MapViewFragmentObserver implements Observer {
    public final int selector;
    public final MapViewFragment fragment;

    public MapViewFragmentObserver(MapViewFragment mapViewFragment, int selector) {
        this.selector = selector;
        this.fragment = mapViewFragment;
    }

    /**
     * The cast must match the LiveData type wired to this selector, or a ClassCastException is
     * thrown at delivery. Any id above 5 falls to the last handler.
     */
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                MapViewFragment.onMarkerChanged(this.fragment, (BaseMarker) value);
                return;
            case 1:
                MapViewFragment.onPolylineChanged(this.fragment, (PolylineOptions) value);
                return;
            case 2:
                MapViewFragment.showMap(this.fragment, (Boolean) value);
                return;
            case 3:
                MapViewFragment.onBookingPointsChanged(this.fragment, (MapViewModel.BookingPoints) value);
                return;
            case 4:
                MapViewFragment.moveCamera(this.fragment, (Pair) value);
                return;
            case 5:
                MapViewFragment.showBounds(this.fragment, (Pair) value);
                return;
            default:
                MapViewFragment.drawVehicleMarkers(this.fragment, (Pair) value);
                return;
        }
    }
}
