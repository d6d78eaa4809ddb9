/*
 * Sends each LiveData value, with the captured fragment, to one of five static
 * MinimumRequirementsFragment handlers. The fixed selector picks seat count, luggage count,
 * save-button tint, the saved event or the save-enable event.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * Observer shared by MinimumRequirementsFragment LiveData sources, picked by selector.
 */
public final class MinimumRequirementsObserver implements Observer {
    public final int selector;
    public final MinimumRequirementsFragment fragment;

    public MinimumRequirementsObserver(MinimumRequirementsFragment minimumRequirementsFragment, int selector) {
        this.selector = selector;
        this.fragment = minimumRequirementsFragment;
    }

    public final void onChanged(Object value) {
        // Values that do not match the cast throw ClassCastException. Every id above 3 or below 0
        // ends in enableSave.
        switch (this.selector) {
            case 0:
                // Seats (0) and luggage (1) are both Integer, so a swapped selector goes unnoticed
                // and updates the wrong count.
                MinimumRequirementsFragment.setSeats(this.fragment, (Integer) value);
                return;
            case 1:
                MinimumRequirementsFragment.setLuggage(this.fragment, (Integer) value);
                return;
            case 2:
                MinimumRequirementsFragment.setSaveTint(this.fragment, (ColorStateList) value);
                return;
            case 3:
                // The saved (3) and enable-save (default) events both carry only Unit, and again a
                // swapped id raises no error.
                MinimumRequirementsFragment.onSaved(this.fragment, (Unit) value);
                return;
            default:
                MinimumRequirementsFragment.enableSave(this.fragment, (Unit) value);
                return;
        }
    }
}
