/*
 * Drives the pop-up floating action button's animations. Each ValueAnimator frame is forwarded,
 * with the shared view binding, to one of six static PopUpFab steps: rotate, slide or fade of the
 * first item, slide or fade of the second item, or a visibility update. Building one listener per
 * type lets several animators work on the same binding.
 */
package com.ralvirex.premiumapp3.ui.controls;

import android.animation.ValueAnimator;

import com.ralvirex.premiumapp3.databinding.PopUpFabBinding;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class PopUpFabAnimatorListener  implements ValueAnimator.AnimatorUpdateListener {

    public final PopUpFabBinding binding;

    public final int type;

    public PopUpFabAnimatorListener(PopUpFabBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                PopUpFab.rotateFab(this.binding, animation);
                break;
            case 1:
                PopUpFab.slideFirst(this.binding, animation);
                break;
            case 2:
                PopUpFab.fadeFirst(this.binding, animation);
                break;
            case 3:
                PopUpFab.slideSecond(this.binding, animation);
                break;
            case 4:
                PopUpFab.fadeSecond(this.binding, animation);
                break;
            // Type 5 and every unlisted value update visibility.
            default:
                PopUpFab.updateVisibility(this.binding, animation);
                break;
        }
    }

}
