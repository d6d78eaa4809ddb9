/*
 * Click listener whose fixed selector routes a click on the version-update screen. Id 0 triggers
 * the update action and any other id closes the screen.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

public final class VersionUpdateClickListener implements View.OnClickListener {
    public final int selector;
    public final VersionUpdateFragment fragment;

    public VersionUpdateClickListener(VersionUpdateFragment versionUpdateFragment, int selector) {
        this.selector = selector;
        this.fragment = versionUpdateFragment;
    }

    public final void onClick(View view) {
        // The view and the captured fragment are passed on. Every id except 0, negatives included,
        // is treated as close.
        switch (this.selector) {
            case 0:
                VersionUpdateFragment.onUpdateClick(this.fragment, view);
                return;
            default:
                VersionUpdateFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
