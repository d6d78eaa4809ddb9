/*
 * Sends editor actions from text fields to one of two static handlers on the update address
 * fragment, chosen by the selector fixed at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public final class UpdateAddressEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final UpdateAddressFragment fragment;

    public UpdateAddressEditorActionListener(UpdateAddressFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean goes back to the widget unchanged, marking whether the action was
        // consumed; 0 picks the address handler, and any other value picks the postcode one.
        switch (selector) {
            case 0:
                return UpdateAddressFragment.onAddressEditorAction(fragment, v, actionId, event);
            default:
                return UpdateAddressFragment.onPostcodeEditorAction(fragment, v, actionId, event);
        }
    }
}
