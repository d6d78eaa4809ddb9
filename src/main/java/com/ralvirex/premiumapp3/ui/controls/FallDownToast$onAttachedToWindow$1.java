package com.ralvirex.premiumapp3.ui.controls;

import android.view.View;
import androidx.dynamicanimation.animation.DynamicAnimation;

public final class FallDownToast$onAttachedToWindow$1 {
    public static void handleAnimationEnd(FallDownToast toast, DynamicAnimation animation, boolean canceled, float value, float velocity) {
        if (!canceled && value < 0) toast.setVisibility(View.INVISIBLE);
    }
}
