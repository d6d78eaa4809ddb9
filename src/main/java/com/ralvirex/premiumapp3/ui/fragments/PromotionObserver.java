/*
 * Maps observed values for the promotion screen onto eleven static methods of its fragment through
 * one Observer class; the selector set at construction picks the method and the cast applied to
 * each value.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class PromotionObserver implements Observer {
    /**
     * 0 to 9 pick named branches; any other value, negatives included, reaches setPromoEnabled.
     */
    public final int selector;
    public final PromotionFragment fragment;

    public PromotionObserver(PromotionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Integer is shared by 0, 2, 3, 4, 5 and 9, and Boolean by 7, 8 and the default, so a
        // selector mix-up inside either group calls the wrong method without an exception. Branch
        // 6 takes Unit, which carries nothing beyond the emission.
        switch (selector) {
            case 0:
                PromotionFragment.setPromoCount(fragment, (Integer) value);
                break;
            case 1:
                PromotionFragment.setPromoCode(fragment, (String) value);
                break;
            case 2:
                PromotionFragment.setPromoError(fragment, (Integer) value);
                break;
            case 3:
                PromotionFragment.setPromoStatus(fragment, (Integer) value);
                break;
            case 4:
                PromotionFragment.setPromoIcon(fragment, (Integer) value);
                break;
            case 5:
                PromotionFragment.setPromoHint(fragment, (Integer) value);
                break;
            case 6:
                PromotionFragment.onPromoCleared(fragment, (Unit) value);
                break;
            case 7:
                PromotionFragment.setApplyEnabled(fragment, (Boolean) value);
                break;
            case 8:
                PromotionFragment.setProgressVisible(fragment, (Boolean) value);
                break;
            case 9:
                PromotionFragment.setPromoTitle(fragment, (Integer) value);
                break;
            default:
                PromotionFragment.setPromoEnabled(fragment, (Boolean) value);
                break;
        }
    }
}
