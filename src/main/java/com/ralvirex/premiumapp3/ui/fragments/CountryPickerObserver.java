package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observer shared by CountryPickerFragment LiveData sources.
 */
public final class CountryPickerObserver implements Observer {
    public final int classId;
    public final CountryPickerFragment fragment;

    public CountryPickerObserver(CountryPickerFragment countryPickerFragment, int i) {
        this.classId = i;
        this.fragment = countryPickerFragment;
    }

    /**
     * Each id must match its source type. Ids of 3 or more expect a List.
     */
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                CountryPickerFragment.onIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 1:
                CountryPickerFragment.onStringChanged(this.fragment, (String) obj);
                return;
            case 2:
                CountryPickerFragment.onBooleanChanged(this.fragment, (Boolean) obj);
                return;
            default:
                CountryPickerFragment.onListChanged(this.fragment, (List) obj);
                return;
        }
    }
}
