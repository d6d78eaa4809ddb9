/*
 * Sends each ValueAnimator frame to one of six static handlers spread across custom views and
 * fragments, so one listener class serves several different animations. The stored object is typed
 * as Object and cast within each case on every frame. It must match the chosen type. For type 2 it
 * is an ApplyRewardBinding, for type 3 a Kotlin Function1, and for the default a
 * ReasonToLeaveOptionBinding, not the fragment itself.
 */
package com.ralvirex.premiumapp3.ui.controls;

import android.animation.ValueAnimator;

import com.ralvirex.premiumapp3.databinding.ApplyRewardBinding;
import com.ralvirex.premiumapp3.databinding.ReasonToLeaveOptionBinding;
import com.ralvirex.premiumapp3.ui.fragments.ApplyRewardFragment;
import com.ralvirex.premiumapp3.ui.fragments.BookingFragment;
import com.ralvirex.premiumapp3.ui.fragments.CurrentLocationFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.ReasonForLeavingFragment;

import kotlin.jvm.functions.Function1;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    /**
     * Cast on every frame rather than once. A mismatch therefore throws ClassCastException on the
     * first update, not when the listener is built.
     */
    public final Object objectRef;

    public final int type;

    public MultiAnimatorUpdateListener(Object objectRef, int type) {
        this.objectRef = objectRef;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                ArchView.handleAnimationUpdate((ArchView) this.objectRef, animation);
                break;
            case 1:
                PromoProgressBar.handleAnimationUpdate((PromoProgressBar) this.objectRef, animation);
                break;
            case 2:
                ApplyRewardFragment.handleAnimationUpdate((ApplyRewardBinding) this.objectRef, animation);
                break;
            case 3:
                BookingFragment.handleAnimationUpdate((Function1) this.objectRef, animation);
                break;
            case 4:
                CurrentLocationFragment.handleAnimationUpdate((CurrentLocationFragment) this.objectRef, animation);
                break;
            // Type 5 and any unmatched value run this branch.
            default:
                ReasonForLeavingFragment.handleAnimationUpdate((ReasonToLeaveOptionBinding) this.objectRef, animation);
        }
    }
}
