/*
 * Shows a date picker dialog preset to a given day and reports the chosen day as a medium-style
 * date string. A newInstance method splits the start date into year, month and day in the fragment
 * arguments, and onCreate reads them back. onCreateDialog builds the dialog and applies an
 * optional upper and lower limit. Picking a day calls onDateSet, which formats it and passes it to
 * the listener, while cancelling forwards to the cancel handler. setMaxDateStr and setMinDate must
 * be called before the dialog is built, since their values are read only at that point.
 */
package com.fendato.surround.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment
    implements DatePickerDialog.OnDateSetListener {

  /**
   * Receives the picked day already formatted as text, not as a Date.
   */
  public interface OnDateSelectedListener {
    void onDateSelected(String dateStr);
  }

  private static final String YEAR = "Year";
  private static final String MONTH = "Month";
  private static final String DAY = "Day";

  private static final String SAMSUNG = "samsung";

  private String mMaxDateStr;
  private Date mMinDate;

  private CancellableDatePickerDialog mDialog;

  private CancellableDatePickerDialog.DatePickerCancelHandler mDatePickerCancelHandler;

  private OnDateSelectedListener mOnDateSelectedListener;

  private int mYear;
  private int mMonth;
  private int mDay;

  /**
   * The month is stored zero-based as Calendar returns it, so a March date gives MONTH 2, which is
   * the form DatePickerDialog expects.
   */
  public static DatePickerFragment newInstance(String dateStr) {
    DatePickerFragment newFragment = new DatePickerFragment();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(DateUtils.parseMediumDateFormatString(dateStr));
    Bundle args = new Bundle();
    args.putInt(YEAR, calendar.get(Calendar.YEAR));
    args.putInt(MONTH, calendar.get(Calendar.MONTH));
    args.putInt(DAY, calendar.get(Calendar.DAY_OF_MONTH));
    newFragment.setArguments(args);
    return newFragment;
  }

  /**
   * Uses the same argument layout as the String overload but takes the Date directly, with no
   * parsing.
   */
  public static DatePickerFragment newInstance(Date date) {
    DatePickerFragment newFragment = new DatePickerFragment();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    Bundle args = new Bundle();
    args.putInt(YEAR, calendar.get(Calendar.YEAR));
    args.putInt(MONTH, calendar.get(Calendar.MONTH));
    args.putInt(DAY, calendar.get(Calendar.DAY_OF_MONTH));
    newFragment.setArguments(args);
    return newFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must be created through a newInstance method. Otherwise getArguments() returns
    // null here and the read fails.
    mYear = getArguments().getInt(YEAR);
    mMonth = getArguments().getInt(MONTH);
    mDay = getArguments().getInt(DAY);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    // The contains check is case-sensitive. Only a manufacturer string containing lowercase
    // samsung selects the unthemed constructor.
    String deviceManufacturer = Build.MANUFACTURER;

    // Samsung devices get the dialog without an explicit theme
    final boolean samsung = deviceManufacturer.contains(SAMSUNG);

    // Create a new instance of DatePickerDialog and return it
    if(samsung){
      mDialog = new CancellableDatePickerDialog(getActivity(),
          this, mYear, mMonth, mDay);
    } else {
      // Use the device default
      mDialog = new CancellableDatePickerDialog(getActivity(),
          android.R.style.Theme_DeviceDefault_Light_Dialog, this, mYear, mMonth, mDay);
    }

    // Maximum date
    final DatePicker datePicker = mDialog.getDatePicker();
    // TextUtils.isEmpty covers both null and the empty string. In either case the upper limit
    // falls back to the current moment, so future days cannot be picked.
    if(!TextUtils.isEmpty(mMaxDateStr)){
      datePicker.setMaxDate(DateUtils.parseMediumDateFormatString(mMaxDateStr).getTime());
    }
    else{
      datePicker.setMaxDate(new Date().getTime());
    }

    // Minimum date
    if(mMinDate != null){
      // When mMinDate is null, this code applies no lower limit.
      datePicker.setMinDate(mMinDate.getTime());
    }

    // Back-press and a tap outside both cancel the dialog, which leads to onCancel below.
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.setDatePickerCancelHandler(mDatePickerCancelHandler);

    return mDialog;
  }

  @Override
  public void onCancel(final DialogInterface dialog) {
    // The handler is optional; with none set, cancelling only closes the dialog.
    if(mDatePickerCancelHandler != null) {
      mDatePickerCancelHandler.onClickCancel();
    }
  }

  public void setDatePickerCancelHandler(CancellableDatePickerDialog.DatePickerCancelHandler datePickerCancelHandler) {
    mDatePickerCancelHandler = datePickerCancelHandler;
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener){
    this.mOnDateSelectedListener = listener;
  }

  /**
   * Expects text in the medium format that DateUtils parses, the same format newInstance(String)
   * takes.
   */
  public void setMaxDateStr(String dateStr){
    this.mMaxDateStr = dateStr;
  }

  public void setMinDate(Date date){
    this.mMinDate = date;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    // Resetting to the epoch first zeroes the milliseconds, which the six-argument set leaves
    // alone. The resulting Date therefore lands exactly on local midnight of the chosen day.
    calendar.setTimeInMillis(0);
    calendar.set(year, month, day, 0, 0, 0);
    final Date date = calendar.getTime();

    // The format follows the device default locale, so the wording and field order of the string
    // change with the phone's language.
    final String dateStr = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);

    // With no listener set, the chosen date is dropped.
    if(mOnDateSelectedListener != null){
      mOnDateSelectedListener.onDateSelected(dateStr);
    }
  }

}
