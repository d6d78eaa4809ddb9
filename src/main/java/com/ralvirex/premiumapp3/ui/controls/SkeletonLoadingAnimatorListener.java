/*
 * Passes each animator frame for a SkeletonLoadingView either to the view's own static update
 * (type 0) or to the shared AnimationUtility update (any other type). The same view and animator
 * are handed over in both cases.
 */
package com.ralvirex.premiumapp3.ui.controls;

import android.animation.ValueAnimator;

import com.ralvirex.premiumapp3.utils.AnimationUtility;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class SkeletonLoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SkeletonLoadingView view;

    public final int type;

    public SkeletonLoadingAnimatorListener(SkeletonLoadingView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                SkeletonLoadingView.handleAnimationUpdate(this.view, animation);
                break;
            default:
                AnimationUtility.handleAnimationUpdate(this.view, animation);
        }
    }

}
