/*
 * Forwards keyboard editor actions from a text field to one of two static handlers on the location
 * fragment, chosen by a selector fixed at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CurrentLocationEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final CurrentLocationFragment fragment;

    public CurrentLocationEditorActionListener(CurrentLocationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean is returned unchanged, telling the widget whether the action was
        // consumed; only 0 picks onEditorAction, and every other value picks the search handler.
        switch (selector) {
            case 0:
                return CurrentLocationFragment.onEditorAction(fragment, v, actionId, event);
            default:
                return CurrentLocationFragment.onSearchEditorAction(fragment, v, actionId, event);
        }
    }
}
