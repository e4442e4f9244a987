/*
 * Date picker dialog that sends its negative button to an optional cancel handler instead of the
 * parent class. Every other button goes to DatePickerDialog, which reports the picked date to the
 * OnDateSetListener.
 */
package com.fendato.surround.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * DatePickerDialog that accepts a cancel handler so it's possible
 * to capture also the "Cancel" button click event.
 *
 */
public class CancellableDatePickerDialog extends DatePickerDialog{

    private DatePickerCancelHandler mDatePickerCancelHandler;

    public CancellableDatePickerDialog(Context context,
                                       OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }

    public CancellableDatePickerDialog(Context context, int theme,
                                       OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * The handler may be null or replaced at any time; it is only read when a button is clicked.
     */
    public void setDatePickerCancelHandler(DatePickerCancelHandler datePickerCancelHandler){
        this.mDatePickerCancelHandler = datePickerCancelHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative click never reaches super.onClick, so the date listener isn't called for it,
        // and with no handler set nothing runs here.
        if (which == BUTTON_NEGATIVE) {
            if(mDatePickerCancelHandler != null)
                mDatePickerCancelHandler.onClickCancel();
        } else {
            super.onClick(dialog, which);
        }
    }

    public interface DatePickerCancelHandler {
        void onClickCancel();
    }
}
