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

    /**
     * Ids 2 and 7 both take an Integer and cannot be told apart by type. The Unit id is a bare
     * event. Ids of 8 or more expect an ArrayList.
     */
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                MeetingPointFragment.onAddressChanged(this.fragment, (AppAddress) obj);
                return;
            case 1:
                MeetingPointFragment.onColorStateListChanged(this.fragment, (ColorStateList) obj);
                return;
            case 2:
                MeetingPointFragment.onFirstIntegerChanged(this.fragment, (Integer) obj);
                return;
            case 3:
                MeetingPointFragment.dropPin(this.fragment, (Unit) obj);
                return;
            case 4:
                MeetingPointFragment.onMeetingPointChanged(this.fragment, (EnhancedPopular.MeetingPoint) obj);
                return;
            case 5:
                MeetingPointFragment.onMapMoveStateChanged(this.fragment, (MeetingPointViewModel.MapMoveState) obj);
                return;
            case 6:
                MeetingPointFragment.onPaddingChanged(this.fragment, (MeetingPointViewModel.PaddingChange) obj);
                return;
            case 7:
                MeetingPointFragment.onSecondIntegerChanged(this.fragment, (Integer) obj);
                return;
            default:
                MeetingPointFragment.setMeetingPoints(this.fragment, (ArrayList) obj);
                return;
        }
    }
}
