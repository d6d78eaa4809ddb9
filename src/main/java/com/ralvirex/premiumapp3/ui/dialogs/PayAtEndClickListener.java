/*
 * Routes clicks in the pay-at-end dialog to a confirm handler for type 0, or to a background
 * handler for any other type. Both receive the fragment and the clicked view.
 */
package com.ralvirex.premiumapp3.ui.dialogs;

import android.view.View;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class PayAtEndClickListener implements View.OnClickListener {

    public final PayAtEndDialogFragment fragment;

    public final int type;

    /**
     * The type is fixed for the listener's life, so the confirm view and the background each need
     * their own instance.
     */
    public PayAtEndClickListener(PayAtEndDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                PayAtEndDialogFragment$setupAttributes$1$1.handleConfirmClick(this.fragment, view);
                break;
            default:
                PayAtEndDialogFragment$setupAttributes$1$1.handleBackgroundClick(this.fragment, view);
        }
    }
}
