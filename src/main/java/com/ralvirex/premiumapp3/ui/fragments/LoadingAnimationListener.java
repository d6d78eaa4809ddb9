/*
 * Relays each animation frame from a ValueAnimator to one of two static handlers on the loading
 * fragment, handing over the Lottie view, the fragment and the animator.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final LottieAnimationView view;
    public final LoadingFragment fragment;

    public LoadingAnimationListener(LottieAnimationView lottieAnimationView, LoadingFragment fragment, int selector) {
        this.selector = selector;
        this.view = lottieAnimationView;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Called on every animation frame; 0 picks onLoadingAnimate and any other value
        // onLoadingProgress, and both receive the same view and fragment.
        switch (selector) {
            case 0:
                LoadingFragment.onLoadingAnimate(view, fragment, animation);
                break;
            default:
                LoadingFragment.onLoadingProgress(view, fragment, animation);
                break;
        }
    }
}
