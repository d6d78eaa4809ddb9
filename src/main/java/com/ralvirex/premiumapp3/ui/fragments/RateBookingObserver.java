/*
 * Dispatches observed rating state to eight static methods on the rate booking fragment, choosing
 * the method and the cast by the selector fixed at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.viewmodels.RateBookingViewModel;

import kotlin.Unit;

public final class RateBookingObserver implements Observer {
    /**
     * 0 to 6 pick named branches; any other value reaches onRatingSubmitted.
     */
    public final int selector;
    public final RateBookingFragment fragment;

    public RateBookingObserver(RateBookingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Branch 1 and the default both take Unit and react only to the emission. 2 and 4 share
        // Boolean, and 0 and 6 share Integer, so swaps within a pair call the wrong method without
        // a ClassCastException.
        switch (selector) {
            case 0:
                RateBookingFragment.setRatingLabel(fragment, (Integer) value);
                break;
            case 1:
                RateBookingFragment.onRatingReset(fragment, (Unit) value);
                break;
            case 2:
                RateBookingFragment.setSubmitEnabled(fragment, (Boolean) value);
                break;
            case 3:
                RateBookingFragment.setRating(fragment, (RateBookingViewModel.Rating) value);
                break;
            case 4:
                RateBookingFragment.setRatingVisible(fragment, (Boolean) value);
                break;
            case 5:
                RateBookingFragment.setRatingColor(fragment, (ColorStateList) value);
                break;
            case 6:
                RateBookingFragment.setRatingCount(fragment, (Integer) value);
                break;
            default:
                RateBookingFragment.onRatingSubmitted(fragment, (Unit) value);
                break;
        }
    }
}
