package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.viewmodels.BookingListViewModel;

import java.util.ArrayList;

/**
 * Observer shared by BookingListFragment LiveData sources, picked by classId.
 */
public final class BookingListObserver implements Observer {
    public final int classId;
    public final BookingListFragment fragment;

    public BookingListObserver(BookingListFragment bookingListFragment, int i) {
        this.classId = i;
        this.fragment = bookingListFragment;
    }

    /**
     * Both Boolean ids cast cleanly, so swapping them misroutes with no error. Ids of 4 or more
     * expect an ArrayList.
     */
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                BookingListFragment.onStateChanged(this.fragment, (BookingListViewModel.State) obj);
                return;
            case 1:
                BookingListFragment.onIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 2:
                BookingListFragment.onFirstBooleanChanged(this.fragment, (Boolean) obj);
                return;
            case 3:
                BookingListFragment.onSecondBooleanChanged(this.fragment, (Boolean) obj);
                return;
            default:
                BookingListFragment.onListChanged(this.fragment, (ArrayList) obj);
                return;
        }
    }
}
