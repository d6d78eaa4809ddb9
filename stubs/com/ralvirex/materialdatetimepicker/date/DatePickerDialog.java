/* Stand-in for the MaterialDateTimePicker fork's date dialog (not served here): Android's own DatePicker in a dialog. */
package com.ralvirex.materialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private boolean themeDark;
    private int accentColor;
    private Integer okColor, cancelColor;
    private Calendar minDate, maxDate;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setThemeDark(boolean dark) { themeDark = dark; }
    public int getAccentColor() { return accentColor; }
    public void setAccentColor(int color) { accentColor = color; }
    public void setOkColor(int color) { okColor = color; }
    public void setCancelColor(int color) { cancelColor = color; }
    public void setMinDate(Calendar date) { minDate = date; }
    public void setMaxDate(Calendar date) { maxDate = date; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePicker picker = new DatePicker(requireContext());
        if (minDate != null) picker.setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) picker.setMaxDate(maxDate.getTimeInMillis());
        picker.updateDate(year, month, day);
        return new AlertDialog.Builder(requireContext(), themeDark
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onDateSet(this, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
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
