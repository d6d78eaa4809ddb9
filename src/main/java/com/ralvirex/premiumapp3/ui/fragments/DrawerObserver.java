package com.ralvirex.premiumapp3.ui.fragments;

import android.graphics.Bitmap;
import android.text.SpannableString;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.lifecycle.Observer;

/**
 * Observer for drawer state; the selector decides which setter runs and how the emitted value is
 * cast.
 */
public final class DrawerObserver implements Observer {
    public final int selector;
    public final DrawerFragment fragment;

    public DrawerObserver(DrawerFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (selector) {
            case 0:
                DrawerFragment.setDrawerItemVisibility(fragment, (Integer) obj);
                break;
            case 1:
                DrawerFragment.setUserName(fragment, (String) obj);
                break;
            case 2:
                DrawerFragment.setDrawerVisibility(fragment, (Boolean) obj);
                break;
            case 3:
                DrawerFragment.setDrawerTitle(fragment, (SpannableString) obj);
                break;
            case 4:
                DrawerFragment.setDrawerLoading(fragment, (Boolean) obj);
                break;
            case 5:
                // Case 5 takes a ready rounded drawable, while the default branch takes a raw
                // bitmap; the two are not interchangeable.
                DrawerFragment.setAvatar(fragment, (RoundedBitmapDrawable) obj);
                break;
            // Every selector above 5 casts to Bitmap.
            default:
                DrawerFragment.setAvatarBitmap(fragment, (Bitmap) obj);
                break;
        }
    }
}
