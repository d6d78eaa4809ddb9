package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * Observer shared by MinimumRequirementsFragment LiveData sources, picked by classId.
 */
public final class MinimumRequirementsObserver implements Observer {
    public final int classId;
    public final MinimumRequirementsFragment fragment;

    public MinimumRequirementsObserver(MinimumRequirementsFragment minimumRequirementsFragment, int i) {
        this.classId = i;
        this.fragment = minimumRequirementsFragment;
    }

    /**
     * The Integer pair (0, 1) and the Unit pair (3, default) share types, so a swapped id
     * misroutes with no cast error.
     */
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                MinimumRequirementsFragment.onFirstIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 1:
                MinimumRequirementsFragment.onSecondIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 2:
                MinimumRequirementsFragment.onColorStateListChanged(this.fragment, (ColorStateList) obj);
                return;
            case 3:
                MinimumRequirementsFragment.onFirstUnitEvent(this.fragment, (Unit) obj);
                return;
            default:
                MinimumRequirementsFragment.onSecondUnitEvent(this.fragment, (Unit) obj);
                return;
        }
    }
}
