/*
 * Passes focus changes on a view to one of two static handlers on the location fragment, with the
 * selector set at construction deciding which.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

public final class CurrentLocationFocusListener implements View.OnFocusChangeListener {
    public final int selector;
    public final CurrentLocationFragment fragment;

    public CurrentLocationFocusListener(CurrentLocationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gain and loss of focus, with hasFocus false on loss; only 0 reaches
        // onLocationFocusChanged, and any other value goes to onSearchFocusChanged.
        switch (selector) {
            case 0:
                CurrentLocationFragment.onLocationFocusChanged(fragment, v, hasFocus);
                break;
            default:
                CurrentLocationFragment.onSearchFocusChanged(fragment, v, hasFocus);
                break;
        }
    }
}
