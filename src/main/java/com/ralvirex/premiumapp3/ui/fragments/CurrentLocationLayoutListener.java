/*
 * Hooks global layout callbacks of a view tree to one of two static handlers on the location
 * fragment, chosen by the selector given at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.ViewTreeObserver;

public final class CurrentLocationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int selector;
    public final CurrentLocationFragment fragment;

    public CurrentLocationLayoutListener(CurrentLocationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // The tree can report layout many times, so the chosen handler reruns on each pass until
        // the listener is removed; 0 picks onLayoutChanged, any other value onLayoutSettled.
        switch (selector) {
            case 0:
                CurrentLocationFragment.onLayoutChanged(fragment);
                break;
            default:
                CurrentLocationFragment.onLayoutSettled(fragment);
                break;
        }
    }
}
