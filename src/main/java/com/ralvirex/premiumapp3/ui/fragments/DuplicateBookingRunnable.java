/*
 * Runnable whose fixed selector picks between two static actions. Id 0 runs the duplicate-booking
 * action and any other id runs BookingFragment's booking action.
 */
package com.ralvirex.premiumapp3.ui.fragments;

public final class DuplicateBookingRunnable implements Runnable {
    /**
     * The two preset instances hold only their selector, so the same object can be run any number
     * of times.
     */
    public static final DuplicateBookingRunnable bookingFragmentAction = new DuplicateBookingRunnable(1);
    public static final DuplicateBookingRunnable duplicateBooking = new DuplicateBookingRunnable(0);
    public final int selector;

    public DuplicateBookingRunnable(int selector) {
        this.selector = selector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                PlaceBookingFragment$showDuplicateBooking$2.onDuplicateBookingAction();
                return;
            default:
                BookingFragment.onBookingAction();
                return;
        }
    }
}
