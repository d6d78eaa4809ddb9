package com.ralvirex.premiumapp3.ui.fragments;

import com.ralvirex.premiumapp3.services.PresentationController;

/**
 * After the found-driver message has been shown: the booking's confirmation replaces the
 * placing screen.
 */
public final class PlaceBookingFragment$showFoundDriver$2 {
    private PlaceBookingFragment$showFoundDriver$2() {
    }

    public static void onFoundDriverShown(PlaceBookingFragment fragment) {
        PresentationController.INSTANCE.popBackStack(BookingFragment.FRAGMENT_TAG);
        BookingConfirmationFragment.Companion.show(fragment.getBookingId());
    }
}
