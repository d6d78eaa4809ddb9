/*
 * Passes focus changes to one of two static handlers on the update address fragment, chosen by the
 * selector fixed at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

public final class UpdateAddressFocusListener implements View.OnFocusChangeListener {
    public final int selector;
    public final UpdateAddressFragment fragment;

    public UpdateAddressFocusListener(UpdateAddressFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Fires on both gain and loss of focus; 0 picks onAddressFocusChanged, and any other value
        // picks onPostcodeFocusChanged.
        switch (selector) {
            case 0:
                UpdateAddressFragment.onAddressFocusChanged(fragment, v, hasFocus);
                break;
            default:
                UpdateAddressFragment.onPostcodeFocusChanged(fragment, v, hasFocus);
                break;
        }
    }
}
