/*
 * Adapts a lifecycle Observer to seven static setters on the drawer fragment. The selector fixed
 * at construction decides which setter each emitted value reaches and what type it is cast to, so
 * one class can observe streams of different value types.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.graphics.Bitmap;
import android.text.SpannableString;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.lifecycle.Observer;

public final class DrawerObserver implements Observer {
    /**
     * 0 to 5 choose a specific setter; any other value reaches setAvatarBitmap.
     */
    public final int selector;
    public final DrawerFragment fragment;

    public DrawerObserver(DrawerFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer hands over Object, and each branch's cast throws ClassCastException on
        // a mismatched value, e.g. an Integer emitted to an instance built with selector 2, which
        // casts to Boolean.
        switch (selector) {
            case 0:
                DrawerFragment.setDrawerItemVisibility(fragment, (Integer) value);
                break;
            case 1:
                DrawerFragment.setUserName(fragment, (String) value);
                break;
            case 2:
                DrawerFragment.setDrawerVisibility(fragment, (Boolean) value);
                break;
            case 3:
                DrawerFragment.setDrawerTitle(fragment, (SpannableString) value);
                break;
            case 4:
                DrawerFragment.setDrawerLoading(fragment, (Boolean) value);
                break;
            case 5:
                DrawerFragment.setAvatar(fragment, (RoundedBitmapDrawable) value);
                break;
            default:
                DrawerFragment.setAvatarBitmap(fragment, (Bitmap) value);
                break;
        }
    }
}
