/*
 * Relays each frame of a ValueAnimator to one of two static handlers on the rewards fragment,
 * passing the captured view binding rather than a fragment.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.animation.ValueAnimator;

import com.ralvirex.premiumapp3.databinding.RewardsBinding;

public final class RewardsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final RewardsBinding binding;

    public RewardsAnimationListener(RewardsBinding rewardsBinding, int selector) {
        this.selector = selector;
        this.binding = rewardsBinding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // 0 picks onRewardsAnimate; every other value picks onRewardsProgress.
        switch (selector) {
            case 0:
                RewardsFragment.onRewardsAnimate(binding, animation);
                break;
            default:
                RewardsFragment.onRewardsProgress(binding, animation);
                break;
        }
    }
}
