/*
 * Forwards each VehicleDetailsFragment LiveData value, with the captured fragment, to the handler
 * fixed by the selector. It covers vehicle name, quote state, price, ETA, select colours,
 * specification, capacity, error text, a clear event and discount.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.services.BookingController;
import com.ralvirex.premiumapp3.services.data.VehicleSpecification;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Shared observer for VehicleDetailsFragment LiveData sources, with selector picking the handler.
 */
public final class VehicleDetailsObserver implements Observer {
    public final int selector;
    public final VehicleDetailsFragment fragment;

    public VehicleDetailsObserver(VehicleDetailsFragment vehicleDetailsFragment, int selector) {
        this.selector = selector;
        this.fragment = vehicleDetailsFragment;
    }

    public final void onChanged(Object value) {
        // Values of the wrong type throw ClassCastException. Every id above 9, or below 0, goes to
        // setDiscount.
        switch (this.selector) {
            case 0:
                // Name (0), price (2), capacity (7) and discount (default) all take a raw kotlin
                // Pair, so the casts check neither its element types nor which of these four
                // sources is wired.
                VehicleDetailsFragment.setVehicleName(this.fragment, (Pair) value);
                return;
            case 1:
                VehicleDetailsFragment.onQuoteStateChanged(this.fragment, (BookingController.QuoteState) value);
                return;
            case 2:
                VehicleDetailsFragment.setPrice(this.fragment, (Pair) value);
                return;
            case 3:
                // ETA (3) and error (8) are both String, and select colour (4) and text colour (5)
                // are both Integer, so swapped ids in either pair raise no error.
                VehicleDetailsFragment.setEta(this.fragment, (String) value);
                return;
            case 4:
                VehicleDetailsFragment.setSelectColour(this.fragment, (Integer) value);
                return;
            case 5:
                VehicleDetailsFragment.setSelectTextColour(this.fragment, (Integer) value);
                return;
            case 6:
                VehicleDetailsFragment.onVehicleSpecificationChanged(this.fragment, (VehicleSpecification) value);
                return;
            case 7:
                VehicleDetailsFragment.setCapacity(this.fragment, (Pair) value);
                return;
            case 8:
                VehicleDetailsFragment.setError(this.fragment, (String) value);
                return;
            case 9:
                // The clear event carries only Unit and holds no data.
                VehicleDetailsFragment.clearSpecification(this.fragment, (Unit) value);
                return;
            default:
                VehicleDetailsFragment.setDiscount(this.fragment, (Pair) value);
                return;
        }
    }
}
