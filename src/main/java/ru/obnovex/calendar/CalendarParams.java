package ru.obnovex.calendar;

import java.util.Date;

/**
 * What CalendarView.setup takes. Date strings use CalendarHelper.DEFAULT_DATE_PATTERN.
 */
public class CalendarParams {
    public CalendarView.CalendarType type;
    public String dateForTodayString;
    public String firstAllowedDateString;
    /**
     * The preset date, shown as selected.
     */
    public Date dateTo;
    public CalendarView.OnDateClickListener dateClickListener;
    public boolean needToScrollToPresetDate;
}
