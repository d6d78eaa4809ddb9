package com.ralvirex.premiumapp3.ui.fragments;

import com.ralvirex.premiumapp3.services.PlaceBookingController;

public final class PlaceBookingFragment$showDuplicateBooking$2 {
    public static void onDuplicateBookingAction() {
        PlaceBookingController.confirmDuplicateBooking();
    }
}
