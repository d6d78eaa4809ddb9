/*
 * Routes clicks on the promo choice screen to one of two static handlers on its fragment, chosen
 * by the selector fixed at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

public final class PromoChoiceClickListener implements View.OnClickListener {
    public final int selector;
    public final PromoChoiceFragment fragment;

    public PromoChoiceClickListener(PromoChoiceFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 reaches onPromoClick; every other value reaches onPromoClose.
        switch (selector) {
            case 0:
                PromoChoiceFragment.onPromoClick(fragment, v);
                break;
            default:
                PromoChoiceFragment.onPromoClose(fragment, v);
                break;
        }
    }
}
