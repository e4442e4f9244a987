/*
 * Shows a time picker dialog and reports the chosen time as a Date. newInstance stores the hour
 * and minute of an optional start date in the fragment arguments, and onCreate reads them back.
 * onCreateDialog opens a TimePickerDialog at that time using the device's 12/24-hour setting, and
 * onTimeSet passes the result to the listener set through setOnDateSelectedListener. The start
 * time survives fragment recreation because it lives in the arguments. The listener is a plain
 * field and is null after recreation until it is set again.
 */
package com.fendato.surround.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.fendato.surround.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private static final String HOUR = "Hour";
    private static final String MINUTE = "Minute";

    private int mHour;
    private int mMinute;
    private OnTimeSelectedListener mOnTimeSelectedListener;
    private TimePickerDialog mDialog;

    /**
     * With a null day no arguments are set, so the picker opens at 00:00, the default int values
     * of mHour and mMinute.
     */
    public static TimePickerFragment newInstance(Date day) {

        TimePickerFragment fragment = new TimePickerFragment();

        if(day != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);

            Bundle args = new Bundle();
            args.putInt(HOUR, calendar.get(Calendar.HOUR_OF_DAY));
            args.putInt(MINUTE, calendar.get(Calendar.MINUTE));

            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mHour = getArguments().getInt(HOUR);
            mMinute = getArguments().getInt(MINUTE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(Build.MANUFACTURER.contains("samsung")) {
            mDialog = new TimePickerDialog(getActivity(), R.style.AlertDialogTheme, this, mHour, mMinute,
                    DateFormat.is24HourFormat(getContext()));
        }else{
            mDialog = new TimePickerDialog(getActivity(), R.style.AlertDialogTheme, this, mHour, mMinute,
                    DateFormat.is24HourFormat(getContext()));
        }
        return mDialog;
    }

    public void setOnDateSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
    }

    /**
     * Combines the picked hour and minute with the current date, while seconds and milliseconds
     * keep their current values. Nothing is sent when no listener is set.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date resultDay = calendar.getTime();
        if(mOnTimeSelectedListener != null) {
            mOnTimeSelectedListener.onTimeSelected(resultDay);
        }
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(Date date);
    }
}
