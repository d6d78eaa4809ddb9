package com.ralvirex.premiumapp3.ui.fragments;

/**
 * Posted runnable for PlaceBookingFragment. Id 0 places the booking, and any other id runs the
 * found-driver follow-up.
 */
public final class PlaceBookingRunnable implements Runnable {
    public final int selector;
    public final PlaceBookingFragment fragment;

    public PlaceBookingRunnable(PlaceBookingFragment placeBookingFragment, int selector) {
        this.selector = selector;
        this.fragment = placeBookingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                PlaceBookingFragment.placeBooking(this.fragment);
                return;
            default:
                PlaceBookingFragment$showFoundDriver$2.onFoundDriverShown(this.fragment);
                return;
        }
    }
}
