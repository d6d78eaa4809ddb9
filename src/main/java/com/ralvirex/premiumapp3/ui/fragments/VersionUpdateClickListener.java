package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

/**
 * Click listener shared by the VersionUpdateFragment buttons. Id 0 is the first button, and any
 * other id is the second.
 */
public final class VersionUpdateClickListener implements View.OnClickListener {
    public final int classId;
    public final VersionUpdateFragment fragment;

    public VersionUpdateClickListener(VersionUpdateFragment versionUpdateFragment, int i) {
        this.classId = i;
        this.fragment = versionUpdateFragment;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                VersionUpdateFragment.onFirstClick(this.fragment, view);
                return;
            default:
                VersionUpdateFragment.onSecondClick(this.fragment, view);
                return;
        }
    }
}
