package com.ralvirex.premiumapp3.ui.fragments;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Lottie asks for a value on each frame; index is fixed at construction and passed to every call
 * alongside the frame info.
 */
public final class LoadingValueCallback implements SimpleLottieValueCallback {
    public final int index;
    public final int selector;

    public LoadingValueCallback(int index, int selector) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final Object getValue(LottieFrameInfo obj) {
        // Selectors above 3 all use the fifth resolver.
        switch (selector) {
            case 0:
                return LoadingFragment.resolveFrameValue0(index, obj);
            case 1:
                return LoadingFragment.resolveFrameValue1(index, obj);
            case 2:
                return LoadingFragment.resolveFrameValue2(index, obj);
            case 3:
                return LoadingFragment.resolveFrameValue3(index, obj);
            default:
                return LoadingFragment.resolveFrameValue4(index, obj);
        }
    }
}
