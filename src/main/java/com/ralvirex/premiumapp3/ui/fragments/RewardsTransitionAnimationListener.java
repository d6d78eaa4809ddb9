/*
 * Drives a two-view animation from ValueAnimator frames for two screens: selector 0 forwards to
 * the apply-reward fragment, and any other value forwards to the rewards fragment.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.animation.ValueAnimator;
import android.view.View;

public final class RewardsTransitionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final View firstView;
    public final View secondView;

    /**
     * Both handlers receive the views in the order given here, so swapping first and second swaps
     * which argument each view fills.
     */
    public RewardsTransitionAnimationListener(View first, View second, int selector) {
        this.selector = selector;
        this.firstView = first;
        this.secondView = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (selector) {
            case 0:
                ApplyRewardFragment.onApplyRewardAnimate(firstView, secondView, animation);
                break;
            default:
                RewardsFragment.onRewardsTransition(firstView, secondView, animation);
                break;
        }
    }
}
