/*
 * Feeds observed styling values to five static setters on the promo choice fragment, the selector
 * set at construction choosing the setter and the cast.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.Observer;

public final class PromoChoiceObserver implements Observer {
    public final int selector;
    public final PromoChoiceFragment fragment;

    public PromoChoiceObserver(PromoChoiceFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Four of the five branches take Integer, so a wrong selector among 0, 1, 2 and the
        // default calls another setter without failing; only branch 3, casting to
        // GradientDrawable, is told apart from the rest by type.
        switch (selector) {
            case 0:
                PromoChoiceFragment.setPromoCardColor(fragment, (Integer) value);
                break;
            case 1:
                PromoChoiceFragment.setPromoTitleColor(fragment, (Integer) value);
                break;
            case 2:
                PromoChoiceFragment.setPromoVisibility(fragment, (Integer) value);
                break;
            case 3:
                PromoChoiceFragment.setPromoBackground(fragment, (GradientDrawable) value);
                break;
            default:
                PromoChoiceFragment.setPromoTextColor(fragment, (Integer) value);
                break;
        }
    }
}
