/*
 * Serves focus changes for form fields on six different fragments with one listener class. The
 * constructor accepts any Fragment, and the selector set there decides which concrete fragment
 * type onFocusChange casts it to and which static handler receives it with the view and focus
 * flag.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvirex.premiumapp3.ui.fragments.registration.AddCardFragment;
import com.ralvirex.premiumapp3.ui.fragments.registration.SignUpCredentialsFragment;
import com.ralvirex.premiumapp3.ui.fragments.registration.TelephoneFragment;
import com.ralvirex.premiumapp3.ui.fragments.userprofile.ChangeTelephoneFragment;
import com.judopay.judokit.android.ui.editcard.EditCardFragment;

public final class FormFocusListener implements View.OnFocusChangeListener {
    public final int selector;
    /**
     * Held as Object so one field can serve every branch; its real class must match the branch the
     * selector picks.
     */
    public final Object fragment;

    public FormFocusListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // 0 to 4 pick named handlers, and any other value takes the default branch into
        // EditCardFragment. A fragment paired with the wrong selector throws ClassCastException on
        // the first focus change, not at construction.
        switch (selector) {
            case 0:
                SelectFlightPickupFragment.onFocusChanged((SelectFlightPickupFragment) fragment, v, hasFocus);
                break;
            case 1:
                AddCardFragment.onCardFocusChanged((AddCardFragment) fragment, v, hasFocus);
                break;
            case 2:
                SignUpCredentialsFragment.onCredentialsFocusChanged((SignUpCredentialsFragment) fragment, v, hasFocus);
                break;
            case 3:
                TelephoneFragment.onTelephoneFocusChanged((TelephoneFragment) fragment, v, hasFocus);
                break;
            case 4:
                ChangeTelephoneFragment.onChangeTelephoneFocusChanged((ChangeTelephoneFragment) fragment, v, hasFocus);
                break;
            default:
                EditCardFragment.a((EditCardFragment) fragment, v, hasFocus);
                break;
        }
    }
}
