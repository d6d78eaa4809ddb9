/*
 * Click listener whose fixed selector sends a click to one of two PayAtEndFragment actions. Id 0
 * triggers the pay action and any other id the pay-in-taxi action.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

public final class PayAtEndClickListener implements View.OnClickListener {
    public final int selector;
    public final PayAtEndFragment fragment;

    public PayAtEndClickListener(PayAtEndFragment payAtEndFragment, int selector) {
        this.selector = selector;
        this.fragment = payAtEndFragment;
    }

    public final void onClick(View view) {
        // The clicked view is forwarded with the captured fragment, and any id except 0 counts as
        // pay-in-taxi.
        switch (this.selector) {
            case 0:
                PayAtEndFragment.onPayClick(this.fragment, view);
                return;
            default:
                PayAtEndFragment.onPayInTaxiClick(this.fragment, view);
                return;
        }
    }
}
