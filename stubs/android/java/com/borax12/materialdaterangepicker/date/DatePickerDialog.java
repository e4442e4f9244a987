/*
 * Stand-in for com.borax12.materialdaterangepicker.date.DatePickerDialog (material date range
 * picker), which Maven Central does not serve. A DialogFragment with two Android DatePickers, the
 * start and the end of the range; OK hands both dates to the range listener, Cancel (or backing
 * out) calls the cancel listener.
 */
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class DatePickerDialog extends DialogFragment {

    /**
     * Receives the chosen range. Months count from 0, as in java.util.Calendar.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private static final String KEY_START = "start";
    private static final String KEY_END = "end";

    private OnDateSetListener mCallBack;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private boolean mVibrate = true;
    private int[] mStart = new int[3];
    private int[] mEnd = new int[3];

    private DatePicker mStartPicker;
    private DatePicker mEndPicker;

    public DatePickerDialog() {
    }

    /**
     * Both ends of the range start at the given date.
     */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallBack = callBack;
        dialog.mStart = new int[]{year, monthOfYear, dayOfMonth};
        dialog.mEnd = new int[]{year, monthOfYear, dayOfMonth};
        return dialog;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    /**
     * Whether a date change gives haptic feedback.
     */
    public void vibrate(boolean vibrate) {
        mVibrate = vibrate;
    }

    /**
     * Builds the range from two platform DatePickers stacked in a scroll view inside an
     * AlertDialog, with plain From and To labels above them; the library draws its own calendar
     * views under From and To tabs instead.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mStart = savedInstanceState.getIntArray(KEY_START);
            mEnd = savedInstanceState.getIntArray(KEY_END);
        }
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);

        TextView from = new TextView(getActivity());
        from.setText("From");
        content.addView(from);
        mStartPicker = new DatePicker(getActivity());
        mStartPicker.init(mStart[0], mStart[1], mStart[2], (view, y, m, d) -> onDateChanged(view));
        content.addView(mStartPicker);

        TextView to = new TextView(getActivity());
        to.setText("To");
        content.addView(to);
        mEndPicker = new DatePicker(getActivity());
        mEndPicker.init(mEnd[0], mEnd[1], mEnd[2], (view, y, m, d) -> onDateChanged(view));
        content.addView(mEndPicker);

        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(content);

        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mCallBack != null) {
                        mCallBack.onDateSet(this,
                                mStartPicker.getYear(), mStartPicker.getMonth(), mStartPicker.getDayOfMonth(),
                                mEndPicker.getYear(), mEndPicker.getMonth(), mEndPicker.getDayOfMonth());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    private void onDateChanged(DatePicker view) {
        if (mVibrate) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mStartPicker != null) {
            outState.putIntArray(KEY_START, new int[]{mStartPicker.getYear(), mStartPicker.getMonth(), mStartPicker.getDayOfMonth()});
            outState.putIntArray(KEY_END, new int[]{mEndPicker.getYear(), mEndPicker.getMonth(), mEndPicker.getDayOfMonth()});
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }
}
