/*
 * Callback pair that receives a chosen start Date and a chosen end Date, each separately.
 */
package com.fendato.surround.presentation.utils.calendarView;

import java.util.Date;

public interface CalendarListener {
  public void onEndDateSelected(Date date);

  public void onStartDateSelected(Date date);
}
