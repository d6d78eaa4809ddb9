/*
 * Dispatches values observed for the edit-favourite screen to nine static methods on its fragment,
 * the selector fixed at construction choosing the method and the cast applied to each value.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Unit;

public final class EditFavouriteObserver implements Observer {
    /**
     * 0 to 7 pick named branches; any other value reaches setFavouriteSaveEnabled.
     */
    public final int selector;
    public final EditFavouriteFragment fragment;

    public EditFavouriteObserver(EditFavouriteFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Casts only catch a mismatch across types: 1 and 7 both take Integer and 2, 4 and 5 all
        // take String, so a title stream wired with selector 5 would call setFavouriteAddress
        // without failing. Branch 0 receives a raw kotlin Pair whose component types the cast does
        // not check.
        switch (selector) {
            case 0:
                EditFavouriteFragment.setFavouriteValues(fragment, (Pair) value);
                break;
            case 1:
                EditFavouriteFragment.setFavouriteId(fragment, (Integer) value);
                break;
            case 2:
                EditFavouriteFragment.setFavouriteName(fragment, (String) value);
                break;
            case 3:
                EditFavouriteFragment.onFavouriteDeleted(fragment, (Unit) value);
                break;
            case 4:
                EditFavouriteFragment.setFavouriteTitle(fragment, (String) value);
                break;
            case 5:
                EditFavouriteFragment.setFavouriteAddress(fragment, (String) value);
                break;
            case 6:
                EditFavouriteFragment.setFavouriteTint(fragment, (ColorStateList) value);
                break;
            case 7:
                EditFavouriteFragment.setFavouriteVisibility(fragment, (Integer) value);
                break;
            default:
                EditFavouriteFragment.setFavouriteSaveEnabled(fragment, (Boolean) value);
                break;
        }
    }
}
