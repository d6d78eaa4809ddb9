/*
 * Packages one of four static actions on the location fragment as a Runnable, so the work can be
 * handed to whatever later runs it; the selector set at construction picks the action.
 */
package com.ralvirex.premiumapp3.ui.fragments;

public final class CurrentLocationRunnable implements Runnable {
    public final int selector;
    public final CurrentLocationFragment fragment;

    public CurrentLocationRunnable(CurrentLocationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 0, 1 and 2 pick fetchLocation, clearSearch and showSuggestions in that order; every
        // other value runs dismissSuggestions.
        switch (selector) {
            case 0:
                CurrentLocationFragment.fetchLocation(fragment);
                break;
            case 1:
                CurrentLocationFragment.clearSearch(fragment);
                break;
            case 2:
                CurrentLocationFragment.showSuggestions(fragment);
                break;
            default:
                CurrentLocationFragment.dismissSuggestions(fragment);
                break;
        }
    }
}
