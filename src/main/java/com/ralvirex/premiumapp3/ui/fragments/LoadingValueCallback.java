package com.ralvirex.premiumapp3.ui.fragments;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Lottie asks for a value on each frame; the given value is fixed at construction and passed to
 * every call alongside the frame info.
 */
public final class LoadingValueCallback implements SimpleLottieValueCallback {
    public final int value;
    public final int selector;

    public LoadingValueCallback(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        // Selectors above 3 all use the fifth resolver.
        switch (selector) {
            case 0:
                return LoadingFragment.resolveFrameValue0(value, frameInfo);
            case 1:
                return LoadingFragment.resolveFrameValue1(value, frameInfo);
            case 2:
                return LoadingFragment.resolveFrameValue2(value, frameInfo);
            case 3:
                return LoadingFragment.resolveFrameValue3(value, frameInfo);
            default:
                return LoadingFragment.resolveFrameValue4(value, frameInfo);
        }
    }
}
