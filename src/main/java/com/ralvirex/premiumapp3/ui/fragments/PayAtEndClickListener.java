package com.ralvirex.premiumapp3.ui.fragments;

import android.view.View;

/**
 * Click listener shared by two PayAtEndFragment views. Id 0 is the first view, and any other id is
 * the second.
 */
public final class PayAtEndClickListener implements View.OnClickListener {
    public final int classId;
    public final PayAtEndFragment fragment;

    public PayAtEndClickListener(PayAtEndFragment payAtEndFragment, int i) {
        this.classId = i;
        this.fragment = payAtEndFragment;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PayAtEndFragment.onFirstClick(this.fragment, view);
                return;
            default:
                PayAtEndFragment.onSecondClick(this.fragment, view);
                return;
        }
    }
}
