/*
 * Forwards each animator frame of the terms update dialog to one of four static steps, picked by
 * type: fade in, slide in, fade out or slide out. The fragment and the current animator are passed
 * on every frame.
 */
package com.ralvirex.premiumapp3.ui.dialogs;

import android.animation.ValueAnimator;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class TermsUpdateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final TermsUpdateDialogFragment fragment;

    public final int type;

    public TermsUpdateAnimatorListener(TermsUpdateDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                TermsUpdateDialogFragment.fadeIn(this.fragment, animation);
                break;
            case 1:
                TermsUpdateDialogFragment.slideIn(this.fragment, animation);
                break;
            case 2:
                TermsUpdateDialogFragment.fadeOut(this.fragment, animation);
                break;
            // Type 3 and any unlisted value slide out.
            default:
                TermsUpdateDialogFragment.slideOut(this.fragment, animation);
        }
    }
}
