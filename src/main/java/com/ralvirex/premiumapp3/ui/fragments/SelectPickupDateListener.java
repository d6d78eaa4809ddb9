/*
 * Bridges the date and time picker dialogs to two static handlers on the pickup date fragment. One
 * instance can be registered with both dialogs, since it implements both callbacks and needs no
 * selector.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import com.ralvirex.materialdatetimepicker.date.DatePickerDialog;
import com.ralvirex.materialdatetimepicker.time.TimePickerDialog;

public final class SelectPickupDateListener implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    public final SelectPickupDateFragment fragment;

    public SelectPickupDateListener(SelectPickupDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        SelectPickupDateFragment.onDateSelected(fragment, view, year, month, day);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {
        SelectPickupDateFragment.onTimeSelected(fragment, view, hour, minute, second);
    }
}
