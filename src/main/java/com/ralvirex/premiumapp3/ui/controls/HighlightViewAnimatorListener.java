/*
 * Forwards each ValueAnimator frame to one of three static HighlightView steps: a radius update,
 * an alpha update or a redraw, picked by the type given at construction. The same view and the
 * current animator are passed on every frame.
 */
package com.ralvirex.premiumapp3.ui.controls;

import android.animation.ValueAnimator;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class HighlightViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final HighlightView view;

    public final int type;

    public HighlightViewAnimatorListener(HighlightView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                HighlightView.updateRadius(this.view, animation);
                break;
            case 1:
                HighlightView.updateAlpha(this.view, animation);
                break;
            // Type 2 and every value other than 0 or 1 trigger a redraw.
            default:
                HighlightView.redraw(this.view, animation);
        }
    }

}
