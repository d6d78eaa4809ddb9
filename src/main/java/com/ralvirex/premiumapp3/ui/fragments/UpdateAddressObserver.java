/*
 * Sends values from UpdateAddressFragment's LiveData sources to the matching static handler,
 * passing the captured fragment each time. The routes cover padding, keyboard and input events,
 * stage state, flags, address and postcode text, result and recent lists, and the update type.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * One observer class for many UpdateAddressFragment LiveData sources; the selector given at
 * construction fixes which handler every value goes to.
 */
public final class UpdateAddressObserver implements Observer {
    public final int selector;
    public final UpdateAddressFragment fragment;

    public UpdateAddressObserver(UpdateAddressFragment updateAddressFragment, int selector) {
        this.selector = selector;
        this.fragment = updateAddressFragment;
    }

    /**
     * A value of the wrong type throws ClassCastException at delivery. Ids above 11, and
     * negatives, fall to onUpdateTypeChanged.
     */
    public final void onChanged(Object value) {
        switch (this.selector) {
            case 0:
                // Ids 0 and 5 share Integer, 6 and 7 share Boolean, 8 and 9 share String, and 10
                // and 11 share List. Within each pair a wrong selector passes the cast and quietly
                // calls the other handler.
                UpdateAddressFragment.applyTopPadding(this.fragment, (Integer) value);
                return;
            case 1:
                // Ids 1, 2 and 3 each carry Unit, so they act as events: hide keyboard, clear
                // input and focus input.
                UpdateAddressFragment.onHideKeyboard(this.fragment, (Unit) value);
                return;
            case 2:
                UpdateAddressFragment.clearInput(this.fragment, (Unit) value);
                return;
            case 3:
                UpdateAddressFragment.focusInput(this.fragment, (Unit) value);
                return;
            case 4:
                UpdateAddressFragment.onStageStateChanged(this.fragment, (UpdateAddressViewModel.StageState) value);
                return;
            case 5:
                UpdateAddressFragment.onSecondIntegerChanged(this.fragment, (Integer) value);
                return;
            case 6:
                UpdateAddressFragment.setSearchEnabled(this.fragment, (Boolean) value);
                return;
            case 7:
                UpdateAddressFragment.onSecondBooleanChanged(this.fragment, (Boolean) value);
                return;
            case 8:
                UpdateAddressFragment.setAddress(this.fragment, (String) value);
                return;
            case 9:
                UpdateAddressFragment.setPostcode(this.fragment, (String) value);
                return;
            case 10:
                UpdateAddressFragment.setResults(this.fragment, (List) value);
                return;
            case 11:
                UpdateAddressFragment.setRecents(this.fragment, (List) value);
                return;
            default:
                UpdateAddressFragment.onUpdateTypeChanged(this.fragment, (UpdateAddressViewModel.UpdateType) value);
                return;
        }
    }
}
