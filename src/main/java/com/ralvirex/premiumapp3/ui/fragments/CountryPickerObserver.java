/*
 * Passes each LiveData value, with the captured fragment, to one of four static
 * CountryPickerFragment handlers chosen by the fixed selector: selected index, title text, ready
 * flag or the country list.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CountryPickerObserver implements Observer {
    public final int selector;
    public final CountryPickerFragment fragment;

    public CountryPickerObserver(CountryPickerFragment countryPickerFragment, int selector) {
        this.selector = selector;
        this.fragment = countryPickerFragment;
    }

    public final void onChanged(Object value) {
        // Casts must match the paired LiveData's type, or delivery throws ClassCastException.
        // Every id other than 0, 1 or 2 is handled as the country list.
        switch (this.selector) {
            case 0:
                CountryPickerFragment.setSelection(this.fragment, (Integer) value);
                return;
            case 1:
                CountryPickerFragment.setTitle(this.fragment, (String) value);
                return;
            case 2:
                CountryPickerFragment.setReady(this.fragment, (Boolean) value);
                return;
            default:
                CountryPickerFragment.setCountries(this.fragment, (List) value);
                return;
        }
    }
}
