package com.ralvirex.premiumapp3.ui.fragments;

import com.ralvirex.premiumapp3.services.*;

public final class PlaceBookingFragment$showFoundDriver$2 {
    public static void onFoundDriverShown(PlaceBookingFragment fragment) {
        PresentationController.INSTANCE.popBackStack(BookingFragment.FRAGMENT_TAG);
        BookingConfirmationFragment.Companion.show(fragment.getBookingId());
        NumberedTaskRunnable.bookingClearTask.run();
    }
}
