/*
 * Routes the end of a dynamic animation on a FallDownToast to one of two static handlers, picked
 * by the type fixed at construction. The toast is forwarded together with the animation, the
 * cancel flag, the final value and the velocity, all unchanged.
 */
package com.ralvirex.premiumapp3.ui.controls;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class FallDownToastAnimationEndListener implements DynamicAnimation.OnAnimationEndListener {

    public final FallDownToast toast;

    public final int type;

    public FallDownToastAnimationEndListener(FallDownToast toast, int type) {
        this.type = type;
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        // Only type 0 is tested. Every other value takes the default.
        switch (this.type) {
            case 0:
                FallDownToast.handleAnimationEnd(this.toast, animation, canceled, value, velocity);
                break;
            default:
                FallDownToast$onAttachedToWindow$1.handleAnimationEnd(this.toast, animation, canceled, value, velocity);
        }
    }

}
