/*
 * Forwards a view click to one of sixteen static handlers, picked by an integer fixed when the
 * listener is built, and passes along a stored owner object and the clicked view. One class thus
 * replaces a separate listener for each activity, control, fragment or payment component. The
 * owner is held as a plain Object and cast to the handler's expected type only when the click
 * happens. A mismatched pair of owner and type is therefore not caught until that click.
 */
package com.ralvirex.premiumapp3.ui.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.ralvirex.premiumapp3.ui.controls.CardViewEditText;
import com.ralvirex.premiumapp3.ui.controls.FallDownToast;
import com.ralvirex.premiumapp3.ui.fragments.AppNotEnabledFragment;
import com.ralvirex.premiumapp3.ui.fragments.DriverNoteFragment;
import com.ralvirex.premiumapp3.ui.fragments.registration.AddPayPalRegisterCardFragment;
import com.ralvirex.premiumapp3.ui.fragments.registration.CaptchaFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.ChangeEmailFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.ChangeFirstNameFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.ChangeLastNameFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.deleteaccount.ReasonForLeavingFragment;
import com.judopay.judokit.android.ui.cardentry.components.CardEntryFormView;
import com.judopay.judokit.android.ui.cardverification.ThreeDSOneCardVerificationDialogFragment;
import com.judopay.judokit.android.ui.paymentmethods.PaymentMethodsFragment;
import com.judopay.judokit.android.ui.paymentmethods.components.PollingStatusView;

/**
 * <p>
 * Hard coded listeners that route a click to the handler chosen by the click type.
 * </p>
 */
public final class RoutedClickListener implements View.OnClickListener {

    /**
     * Picks the handler. Values 0 to 14 have their own cases, and every other value goes to the
     * default branch.
     */
    public final int clickType;

    /**
     * Becomes the handler's first argument. It must be an instance of the type the chosen case
     * casts to, or onClick throws ClassCastException.
     */
    public final Object objectRef;

    /**
     * Arguments arrive as owner first and type second. The two fields are independent, so the
     * order they are assigned in has no effect.
     */
    public RoutedClickListener(Object objectRef, int clickType) {
        this.clickType = clickType;
        this.objectRef = objectRef;
    }

    @Override
    public void onClick(View v) {
        switch (this.clickType) {
            case 0:
                MainActivity.handleClick((MainActivity) this.objectRef, v);
                break;
            case 1:
                CardViewEditText.handleClick((CardViewEditText) this.objectRef, v);
                break;
            case 2:
                FallDownToast.handleClick((FallDownToast) this.objectRef, v);
                break;
            case 3:
                AppNotEnabledFragment.handleClick((AppNotEnabledFragment) this.objectRef, v);
                break;
            case 4:
                DriverNoteFragment.handleClick((DriverNoteFragment) this.objectRef, v);
                break;
            case 5:
                AddPayPalRegisterCardFragment.handleClick((AddPayPalRegisterCardFragment) this.objectRef, v);
                break;
            case 6:
                CaptchaFragment.handleClick((CaptchaFragment) this.objectRef, v);
                break;
            case 7:
                ChangeEmailFragment.handleClick((ChangeEmailFragment) this.objectRef, v);
                break;
            case 8:
                ChangeFirstNameFragment.handleClick((ChangeFirstNameFragment) this.objectRef, v);
                break;
            case 9:
                ChangeLastNameFragment.handleClick((ChangeLastNameFragment) this.objectRef, v);
                break;
            case 10:
                ReasonForLeavingFragment.handleClick((ReasonForLeavingFragment) this.objectRef, v);
                break;
            case 11:
                // Unlike the other cases, this one casts the owner to AutoCompleteTextView rather
                // than to the class whose handler it calls. Listeners built with type 11 therefore
                // need a text field as their owner.
                CardEntryFormView.e((AutoCompleteTextView) this.objectRef, v);
                break;
            case 12:
                CardEntryFormView.a((CardEntryFormView) this.objectRef, v);
                break;
            case 13:
                ThreeDSOneCardVerificationDialogFragment
                        .a((ThreeDSOneCardVerificationDialogFragment) this.objectRef, v);
                break;
            case 14:
                PaymentMethodsFragment.c((PaymentMethodsFragment) this.objectRef, v);
                break;
            // Type 15 and any unmatched value end here. A wrong type number combined with an owner
            // that is not a PollingStatusView fails with ClassCastException when clicked.
            default:
                PollingStatusView.a((PollingStatusView) this.objectRef, v);
        }
    }
}
