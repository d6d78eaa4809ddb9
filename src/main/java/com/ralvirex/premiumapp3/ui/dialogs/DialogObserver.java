/*
 * Receives values emitted to an androidx.lifecycle Observer on behalf of a dialog fragment and
 * routes each value to one static handler. Type 0 treats the value as an Integer for the message,
 * type 1 as a Unit that dismisses the dialog, and any other type as a Unit that dials.
 */
package com.ralvirex.premiumapp3.ui.dialogs;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class DialogObserver implements Observer {

    public final Object fragment;

    public final int type;

    public DialogObserver(CustomDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * A null value passes these casts and reaches the handler unchanged. A value of another class
     * throws ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            case 0:
                MissingCardsDialogFragment.setMessage((MissingCardsDialogFragment) this.fragment, (Integer) value);
                break;
            case 1:
                MissingCardsDialogFragment.dismissDialog((MissingCardsDialogFragment) this.fragment, (Unit) value);
                break;
            default:
                CallBookingDialogFragment.dial((CallBookingDialogFragment) this.fragment, (Unit) value);
        }
    }

}
