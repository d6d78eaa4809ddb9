/*
 * Observes two value streams for the terms update dialog. Type 0 passes a SpannableString to the
 * text handler. Any other type passes a SaveProfileState from TermsUpdateDialogViewModel to the
 * save handler.
 */
package com.ralvirex.premiumapp3.ui.dialogs;

import android.text.SpannableString;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class TermsUpdateObserver implements Observer {

    public final TermsUpdateDialogFragment fragment;

    public final int type;

    public TermsUpdateObserver(TermsUpdateDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The value is cast on each change. This observer must be attached to a stream of the matching
     * type, or ClassCastException is thrown.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            case 0:
                TermsUpdateDialogFragment.handleTextChanged(this.fragment, (SpannableString) value);
                break;
            default:
                TermsUpdateDialogFragment.handleSaveProfileState(this.fragment, (TermsUpdateDialogViewModel.SaveProfileState) value);
        }
    }

}
