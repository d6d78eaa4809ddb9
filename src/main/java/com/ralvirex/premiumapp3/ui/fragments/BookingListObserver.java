/*
 * Forwards each LiveData value, together with the fragment captured at construction, to one of
 * five static BookingListFragment handlers. The selector never changes after construction and
 * fixes which of these the observer feeds: view state, top padding, empty flag, retry flag or the
 * booking list.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.viewmodels.BookingListViewModel;

import java.util.ArrayList;

/**
 * Observer shared by BookingListFragment LiveData sources, picked by selector.
 */
public final class BookingListObserver implements Observer {
    public final int selector;
    public final BookingListFragment fragment;

    public BookingListObserver(BookingListFragment bookingListFragment, int selector) {
        this.selector = selector;
        this.fragment = bookingListFragment;
    }

    public final void onChanged(Object value) {
        // Each cast must match what the paired LiveData emits, or delivery throws
        // ClassCastException. Any id outside 0 to 3 reaches setBookings, so an unexpected selector
        // makes the value be treated as a list.
        switch (this.selector) {
            case 0:
                BookingListFragment.onStateChanged(this.fragment, (BookingListViewModel.State) value);
                return;
            case 1:
                BookingListFragment.applyTopPadding(this.fragment, (Integer) value);
                return;
            case 2:
                BookingListFragment.setEmpty(this.fragment, (Boolean) value);
                return;
            case 3:
                BookingListFragment.setRetry(this.fragment, (Boolean) value);
                return;
            default:
                BookingListFragment.setBookings(this.fragment, (ArrayList) value);
                return;
        }
    }
}
