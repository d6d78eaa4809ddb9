package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.services.BookingController;
import com.ralvirex.premiumapp3.services.data.VehicleSpecification;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Shared observer for VehicleDetailsFragment LiveData sources, with classId picking the handler.
 */
public final class VehicleDetailsObserver implements Observer {
    public final int classId;
    public final VehicleDetailsFragment fragment;

    public VehicleDetailsObserver(VehicleDetailsFragment vehicleDetailsFragment, int i) {
        this.classId = i;
        this.fragment = vehicleDetailsFragment;
    }

    /**
     * Four ids carry a Pair, so a wrong id still casts cleanly and the value reaches the wrong
     * Pair handler with no error. Any id of 10 or more goes to the fourth Pair handler.
     */
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                VehicleDetailsFragment.onFirstPairChanged(this.fragment, (Pair) obj);
                return;
            case 1:
                VehicleDetailsFragment.onQuoteStateChanged(this.fragment, (BookingController.QuoteState) obj);
                return;
            case 2:
                VehicleDetailsFragment.onSecondPairChanged(this.fragment, (Pair) obj);
                return;
            case 3:
                VehicleDetailsFragment.onFirstStringChanged(this.fragment, (String) obj);
                return;
            case 4:
                VehicleDetailsFragment.onFirstIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 5:
                VehicleDetailsFragment.onSecondIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 6:
                VehicleDetailsFragment.onVehicleSpecificationChanged(this.fragment, (VehicleSpecification) obj);
                return;
            case 7:
                VehicleDetailsFragment.onThirdPairChanged(this.fragment, (Pair) obj);
                return;
            case 8:
                VehicleDetailsFragment.onSecondStringChanged(this.fragment, (String) obj);
                return;
            case 9:
                VehicleDetailsFragment.onUnitEvent(this.fragment, (Unit) obj);
                return;
            default:
                VehicleDetailsFragment.onFourthPairChanged(this.fragment, (Pair) obj);
                return;
        }
    }
}
