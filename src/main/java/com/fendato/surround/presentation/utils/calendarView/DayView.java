/*
 * A text cell for one calendar day: bind stores a Date and a decorator list and shows that date's
 * day of month, and getDate returns the stored Date.
 */
package com.fendato.surround.presentation.utils.calendarView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DayView extends AppCompatTextView {
  private Date date;
  private List<DayDecorator> decorators;

  public DayView(Context context) {
    this(context, null);
  }

  public DayView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DayView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
      if (isInEditMode()) {
        return;
      }
    }
  }

  public void bind(Date date, List<DayDecorator> decorators) {
    this.date = date;
    this.decorators = decorators;

    // Set text.
    SimpleDateFormat monthDateFormat = new SimpleDateFormat("d");
    // Pattern d yields the unpadded day of month in the default time zone, so the seventh displays
    // as 7.
    int intDate = Integer.parseInt(monthDateFormat.format(date));
    setText(String.valueOf(intDate));
  }

  public Date getDate() {
    return date;
  }

  public void decorate() {
  }
}
