/*
 * Lottie value callback that hands each frame's info, with the captured fragment, to one of two
 * MeetingPointFragment methods chosen by the selector. The value each method returns is used as
 * the animated property's value for that frame.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class MeetingPointLottieCallback implements SimpleLottieValueCallback {
    public final int selector;
    public final MeetingPointFragment fragment;

    public MeetingPointLottieCallback(MeetingPointFragment meetingPointFragment, int selector) {
        this.selector = selector;
        this.fragment = meetingPointFragment;
    }

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public final Object getValue(LottieFrameInfo lottieFrameInfo) {
        // Lottie calls this for the property the callback is bound to. Id 0 uses the first method,
        // and any other id uses the second.
        switch (this.selector) {
            case 0:
                return MeetingPointFragment.getFirstLottieValue(this.fragment, lottieFrameInfo);
            default:
                return MeetingPointFragment.getSecondLottieValue(this.fragment, lottieFrameInfo);
        }
    }
}
