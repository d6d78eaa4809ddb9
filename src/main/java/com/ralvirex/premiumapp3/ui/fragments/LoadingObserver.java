/*
 * Sends values observed for the loading screen to four static methods on the loading fragment,
 * picking the method and the cast by the selector set at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.viewmodels.LoadingViewModel;

import kotlin.Unit;

public final class LoadingObserver implements Observer {
    public final int selector;
    public final LoadingFragment fragment;

    public LoadingObserver(LoadingFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // 0 to 2 pick named branches and anything else reaches setProgressValue; branch 0 takes
        // Unit, so it reacts only to the emission itself.
        switch (selector) {
            case 0:
                LoadingFragment.onLoadingDone(fragment, (Unit) value);
                break;
            case 1:
                LoadingFragment.setLoadingVisible(fragment, (Boolean) value);
                break;
            case 2:
                LoadingFragment.setProgressText(fragment, (LoadingViewModel.ProgressText) value);
                break;
            default:
                LoadingFragment.setProgressValue(fragment, (Integer) value);
                break;
        }
    }
}
