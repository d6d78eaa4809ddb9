/*
 * Sends observed values for the flight pickup screen to twelve static methods on its fragment
 * through one Observer class. The selector fixed at construction picks the method and the type
 * each value is cast to.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.feeddata.FlightDetails;
import com.ralvirex.premiumapp3.viewmodels.SelectFlightPickViewModel;

import java.util.List;

import kotlin.Unit;

public final class SelectFlightPickupObserver implements Observer {
    /**
     * 0 to 10 pick named branches; any other value reaches onResetFlightDataChanged.
     */
    public final int selector;
    public final SelectFlightPickupFragment fragment;

    public SelectFlightPickupObserver(SelectFlightPickupFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Casts only separate differing types: 0, 4 and 5 share Integer, 2 and the default share
        // String, 1 and 6 share Unit, and 7 and 9 share List. A selector swapped inside one of
        // these groups calls the wrong method with no exception.
        switch (selector) {
            case 0:
                SelectFlightPickupFragment.applyTopPadding(fragment, (Integer) value);
                break;
            case 1:
                SelectFlightPickupFragment.onClearData(fragment, (Unit) value);
                break;
            case 2:
                SelectFlightPickupFragment.setDateValue(fragment, (String) value);
                break;
            case 3:
                SelectFlightPickupFragment.setConfirmBackgroundColor(fragment, (ColorStateList) value);
                break;
            case 4:
                SelectFlightPickupFragment.setConfirmTextColor(fragment, (Integer) value);
                break;
            case 5:
                SelectFlightPickupFragment.setFlightNumColor(fragment, (Integer) value);
                break;
            case 6:
                SelectFlightPickupFragment.onHideKeyboard(fragment, (Unit) value);
                break;
            case 7:
                // The raw List cast does not look at elements, so a list of the wrong element type
                // passes here and can fail later, where its elements are read as their expected
                // type.
                SelectFlightPickupFragment.onAirlinesChanged(fragment, (List) value);
                break;
            case 8:
                SelectFlightPickupFragment.onFlightDetailsChanged(fragment, (FlightDetails) value);
                break;
            case 9:
                SelectFlightPickupFragment.onFlightDetailsListChanged(fragment, (List) value);
                break;
            case 10:
                SelectFlightPickupFragment.onSelectDateChanged(fragment, (SelectFlightPickViewModel.SelectDate) value);
                break;
            default:
                SelectFlightPickupFragment.onResetFlightDataChanged(fragment, (String) value);
                break;
        }
    }
}
