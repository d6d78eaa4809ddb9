/*
 * Delivers observed travel program values to one of two static methods on its fragment, chosen by
 * the selector set at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final class TravelProgramObserver implements Observer {
    public final int selector;
    public final TravelProgramFragment fragment;

    public TravelProgramObserver(TravelProgramFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // 0 casts to Integer for setProgramCount; any other value casts to a raw List for
        // setPrograms, with its elements unchecked.
        switch (selector) {
            case 0:
                TravelProgramFragment.setProgramCount(fragment, (Integer) value);
                break;
            default:
                TravelProgramFragment.setPrograms(fragment, (List) value);
                break;
        }
    }
}
