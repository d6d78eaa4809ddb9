/*
 * Routes observed values for the favourites list to one of five static methods on its fragment,
 * chosen by the selector given at construction.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FavouritesListObserver implements Observer {
    /**
     * 0 to 3 pick named branches; other values reach setFavouriteSize, which shares the Integer
     * type with branch 0, so mixing those two selectors raises no exception.
     */
    public final int selector;
    public final FavouritesListFragment fragment;

    public FavouritesListObserver(FavouritesListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (selector) {
            case 0:
                FavouritesListFragment.setFavouriteCount(fragment, (Integer) value);
                break;
            case 1:
                // The raw List cast checks only that the value is a List; its elements are not
                // checked here.
                FavouritesListFragment.setFavourites(fragment, (List) value);
                break;
            case 2:
                FavouritesListFragment.setFavouritesEmpty(fragment, (Boolean) value);
                break;
            case 3:
                FavouritesListFragment.setFavouriteTint(fragment, (ColorStateList) value);
                break;
            default:
                FavouritesListFragment.setFavouriteSize(fragment, (Integer) value);
                break;
        }
    }
}
