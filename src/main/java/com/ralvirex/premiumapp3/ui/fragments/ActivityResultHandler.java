/*
 * Routes an activity result to one of two fragments' static handlers. A selector of 0 sends it to
 * PayAtEndFragment, and any other value sends it to PlaceBookingFragment, so the two preset
 * instances below cover both screens.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public static final ActivityResultHandler payAtEndHandler = new ActivityResultHandler(0);
    public static final ActivityResultHandler placeBookingHandler = new ActivityResultHandler(1);
    public final int selector;

    public ActivityResultHandler(int selector) {
        this.selector = selector;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The untyped result is cast to ActivityResult, so any other object type throws
        // ClassCastException. Every id except 0, negatives included, takes the default branch.
        switch (this.selector) {
            case 0:
                PayAtEndFragment.handleActivityResult((ActivityResult) result);
                return;
            default:
                PlaceBookingFragment.handleActivityResult((ActivityResult) result);
                return;
        }
    }
}
