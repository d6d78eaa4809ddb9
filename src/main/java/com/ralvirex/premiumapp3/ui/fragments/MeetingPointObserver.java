/*
 * Dispatches values from MeetingPointFragment's LiveData sources to its static handlers. Each
 * instance is created with the fragment and a selector, and keeps both for its lifetime. Among the
 * values it routes are the address, colour state, two integer streams, pin-drop events, the chosen
 * meeting point, map-move state, padding changes and the meeting-point list.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import com.ralvirex.premiumapp3.feeddata.AppAddress;
import com.ralvirex.premiumapp3.feeddata.EnhancedPopular;
import com.ralvirex.premiumapp3.viewmodels.MeetingPointViewModel;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Observer shared by MeetingPointFragment LiveData sources, picked by selector.
 */
public final class MeetingPointObserver implements Observer {
    public final int selector;
    public final MeetingPointFragment fragment;

    public MeetingPointObserver(MeetingPointFragment meetingPointFragment, int selector) {
        this.selector = selector;
        this.fragment = meetingPointFragment;
    }

    public final void onChanged(Object value) {
        // A cast mismatch throws ClassCastException at delivery. Ids above 7, and negative ids,
        // fall through to setMeetingPoints.
        switch (this.selector) {
            case 0:
                MeetingPointFragment.onAddressChanged(this.fragment, (AppAddress) value);
                return;
            case 1:
                MeetingPointFragment.onColorStateListChanged(this.fragment, (ColorStateList) value);
                return;
            case 2:
                // Ids 2 and 7 both cast to Integer, so wiring a source to the wrong one of these
                // two raises no error and just calls the other handler.
                MeetingPointFragment.onFirstIntegerChanged(this.fragment, (Integer) value);
                return;
            case 3:
                // A Unit value carries no data and only signals that the pin should be dropped.
                MeetingPointFragment.dropPin(this.fragment, (Unit) value);
                return;
            case 4:
                MeetingPointFragment.onMeetingPointChanged(this.fragment, (EnhancedPopular.MeetingPoint) value);
                return;
            case 5:
                MeetingPointFragment.onMapMoveStateChanged(this.fragment, (MeetingPointViewModel.MapMoveState) value);
                return;
            case 6:
                MeetingPointFragment.onPaddingChanged(this.fragment, (MeetingPointViewModel.PaddingChange) value);
                return;
            case 7:
                MeetingPointFragment.onSecondIntegerChanged(this.fragment, (Integer) value);
                return;
            default:
                MeetingPointFragment.setMeetingPoints(this.fragment, (ArrayList) value);
                return;
        }
    }
}
