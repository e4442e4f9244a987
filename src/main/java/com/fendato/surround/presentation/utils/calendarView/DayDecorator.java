/*
 * Hook through which callers can restyle a single DayView cell.
 */
package com.fendato.surround.presentation.utils.calendarView;

public interface DayDecorator {
  void decorate(DayView cell);
}
