/* Stand-in for the MaterialDateTimePicker fork's time dialog (not served here): Android's own TimePicker in a dialog. */
package com.ralvirex.materialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second);
    }

    private OnTimeSetListener listener;
    private int hour, minute;
    private boolean is24Hour, themeDark;
    private int accentColor;
    private Integer okColor, cancelColor;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24Hour = is24HourMode;
        return dialog;
    }

    public void setThemeDark(boolean dark) { themeDark = dark; }
    public int getAccentColor() { return accentColor; }
    public void setAccentColor(int color) { accentColor = color; }
    public void setOkColor(int color) { okColor = color; }
    public void setCancelColor(int color) { cancelColor = color; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePicker picker = new TimePicker(requireContext());
        picker.setIs24HourView(is24Hour);
        picker.setHour(hour);
        picker.setMinute(minute);
        return new AlertDialog.Builder(requireContext(), themeDark
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setView(picker)
                // This picker has no seconds, so the second is always 0.
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onTimeSet(this, picker.getHour(), picker.getMinute(), 0);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog == null) return;
        if (okColor != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(okColor);
        if (cancelColor != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }
}
