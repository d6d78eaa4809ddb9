/*
 * Routes clicks on the booking rating screen to one of six static handlers on its fragment, chosen
 * by the selector fixed at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

public final class RateBookingClickListener implements View.OnClickListener {
    public final int selector;
    public final RateBookingFragment fragment;

    public RateBookingClickListener(RateBookingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Every branch takes the same fragment and view, so no selector value can fail a cast. 0
        // to 4 pick named handlers, and any other value reaches onSkipClick, so an out-of-range
        // selector runs that handler rather than erroring.
        switch (selector) {
            case 0:
                RateBookingFragment.onCloseClick(fragment, v);
                break;
            case 1:
                RateBookingFragment.onRateLowClick(fragment, v);
                break;
            case 2:
                RateBookingFragment.onRateMidClick(fragment, v);
                break;
            case 3:
                RateBookingFragment.onRateHighClick(fragment, v);
                break;
            case 4:
                RateBookingFragment.onRateTopClick(fragment, v);
                break;
            default:
                RateBookingFragment.onSkipClick(fragment, v);
                break;
        }
    }
}
