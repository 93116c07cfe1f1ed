/*
 * Static calendar utilities: a shared font table, the day list for a month grid, conversion
 * between java.util.Date and date4j DateTime, a colored month title, and date parsing and
 * formatting. getFullWeeks produces the DateTime cells of a month view, and getDateForTag gives
 * the dd.MM.yyyy string CalendarCell uses as its tag.
 */
package ru.obnovex.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarHelper {

    public static final int ROBOTO_REGULAR = 0;
    public static final int ROBOTO_LIGHT = 1;
    public static final int ROBOTO_BOLD = 2;
    public static final int ROBOTO_MEDIUM = 3;

    /**
     * Indexed by the ROBOTO_ constants; each slot stays null until loadFonts runs.
     */
    public static Typeface[] sFonts = new Typeface[4];
    public static final String DEFAULT_DATE_PATTERN = "dd.MM.yyyy";

    /**
     * One Calendar shared by dateToDateTime and dateTimeToDate; each call overwrites its fields,
     * so calls must not run at the same time on different threads.
     */
    private static Calendar converterCalendar = Calendar.getInstance();
    /**
     * Weekday numbers as in java.util.Calendar and date4j getWeekDay: 1 is Sunday, 7 is Saturday.
     */
    public static int SUNDAY = 1;
    public static int MONDAY = 2;
    public static int TUESDAY = 3;
    public static int WEDNESDAY = 4;
    public static int THURSDAY = 5;
    public static int FRIDAY = 6;
    public static int SATURDAY = 7;

    public static void loadFonts(Context context) {
        sFonts[ROBOTO_REGULAR] = ResourcesCompat.getFont(context, R.font.roboto_regular);
        sFonts[ROBOTO_LIGHT] = ResourcesCompat.getFont(context, R.font.roboto_light);
        sFonts[ROBOTO_BOLD] = ResourcesCompat.getFont(context, R.font.roboto_bold);
        sFonts[ROBOTO_MEDIUM] = ResourcesCompat.getFont(context, R.font.roboto_medium);
    }

    /**
     * Returns whole weeks starting on startDay. With a Monday start, if the 1st is a Wednesday,
     * weekStartDay is 4 and the loop adds the Monday and Tuesday before it; if the 1st is a
     * Sunday, 1 is below 2, so weekStartDay becomes 8 and six days back to the previous Monday are
     * added.
     */
    public static ArrayList<DateTime> getFullWeeks(int month, int year, int startDay, boolean shouldBe6Weeks) {
        ArrayList<DateTime> cells = new ArrayList<DateTime>();
        DateTime displayDate = new DateTime(year, month, 1, 0, 0, 0, 0);
        DateTime lastDate = displayDate.plusDays(displayDate.getNumDaysInMonth() - 1);

        int weekStartDay;
        weekStartDay = displayDate.getWeekDay();
        // Add dates of the previous month placed at start of first week
        if (weekStartDay < startDay) {
            // back up to previous week
            weekStartDay += 7;
        }
        for (int i = weekStartDay; i > 0; i--) {
            DateTime prev = displayDate.minusDays(i - startDay);
            // Stops at the offset that reaches the 1st itself, so only earlier days are added.
            if (!prev.lt(displayDate)) {
                break;
            }
            cells.add(prev);
        }

        // Add dates from current month
        for (int i = 0; i < lastDate.getDay(); i++) {
            DateTime newDate = displayDate.plusDays(i);
            cells.add(newDate);
        }

        // Add dates of the next month placed at end of last week
        int lastDayOffset = ((startDay - 1) == 0 ? 7 : startDay - 1);
        // The last week ends the day before startDay, or Saturday when startDay is Sunday; if the
        // month's last day is not that weekday, following days are added until it is.
        if (lastDate.getWeekDay() != lastDayOffset) {
            int dayNum = 1;
            DateTime next;
            do {
                next = lastDate.plusDays(dayNum);
                cells.add(next);
                dayNum++;
            } while (!(next.getWeekDay() == lastDayOffset));
        }

        if (shouldBe6Weeks) {
            // Pad with following days up to 6 full weeks
            int numWeeks = cells.size() / 7;
            int weeksToAdd = (6 - numWeeks) * 7;
            DateTime lastDate1 = cells.get(cells.size() - 1);
            for (int i = 1; i <= weeksToAdd; i++) {
                DateTime newDate = lastDate1.plusDays(i);
                cells.add(newDate);
            }
        }
        return cells;
    }

    public static DateTime dateToDateTime(Date date) {
        if (date == null) return null;
        // Keeps only year, month and day in the default time zone; java.util.Calendar months run 0
        // to 11, hence the +1.
        converterCalendar.setTimeInMillis(date.getTime());
        return new DateTime(
                converterCalendar.get(java.util.Calendar.YEAR),
                converterCalendar.get(java.util.Calendar.MONTH) + 1,
                converterCalendar.get(java.util.Calendar.DAY_OF_MONTH),
                0, 0, 0, 0);
    }

    public static Date dateTimeToDate(DateTime datetime) {
        if (datetime == null) return null;
        int year = datetime.getYear();
        int month = datetime.getMonth();
        int day = datetime.getDay();
        // Sets local midnight of that day with the month shifted back to the 0-based Calendar
        // form; milliseconds need the separate call because this set leaves them.
        converterCalendar.set(year, month - 1, day, 0, 0, 0);
        converterCalendar.set(Calendar.MILLISECOND, 0);
        return converterCalendar.getTime();
    }

    public static SpannableString getMonthTitleForHolder(Context context, int month, int year) throws IllegalArgumentException {
        String strYear = String.valueOf(year);
        try {
            // The month indexes calendar_months as given and the year keeps its last two digits
            // after an apostrophe; a year under 10 or a month outside the array ends in the
            // IllegalArgumentException below.
            String title = String.format(
                    Locale.getDefault(),
                    "%s '%s",
                    context.getResources().getStringArray(R.array.calendar_months)[month],
                    strYear.substring(strYear.length() - 2, strYear.length()));
            SpannableString spannableString = new SpannableString(title);
            // The last three characters, apostrophe and two digits, get the year color; the rest
            // gets the title color.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.calendar_title_year_color)),
                    spannableString.length() - 3, spannableString.length(), 0);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.calendar_title_text_color)),
                    0, spannableString.length() - 3, 0);
            return spannableString;
        } catch (Exception exc) {
            throw new IllegalArgumentException("Wrong month or year value", exc);
        }
    }

    /**
     * Returns null when the string does not match the pattern, the pattern is invalid or either
     * argument is null.
     */
    public static Date getDateFromString(String strDate, String pattern) {
        Date retVal = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
            retVal = df.parse(strDate);
        } catch (Exception ignored) {

        }
        return retVal;
    }

    public static String getDateForTag(DateTime dateTime){
        // Pads day and month to two digits and leaves the year as is, so day 5 and month 3 give a
        // string starting "05.03.", matching DEFAULT_DATE_PATTERN.
        return dateTime.getDay() < 10 ? dateTime.getMonth() < 10 ? String.format(Locale.getDefault(), "0%s.0%s.%s",dateTime.getDay(), dateTime.getMonth(), dateTime.getYear())
                : String.format(Locale.getDefault(), "0%s.%s.%s", dateTime.getDay(), dateTime.getMonth(), dateTime.getYear())
                : dateTime.getMonth() < 10 ?
                String.format(Locale.getDefault(), "%s.0%s.%s",dateTime.getDay(), dateTime.getMonth(), dateTime.getYear())
                : String.format(Locale.getDefault(), "%s.%s.%s", dateTime.getDay(), dateTime.getMonth(), dateTime.getYear());
    }

    /**
     * A null argument stands for the current moment, so null and today's date give true; only
     * local year, month and day are compared.
     */
    public static boolean isDateEquals(Date firstDate, Date lastDate) {
        Calendar cal1 = Calendar.getInstance();
        if (firstDate != null) cal1.setTime(firstDate);
        Calendar cal2 = Calendar.getInstance();
        if (lastDate != null) cal2.setTime(lastDate);
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
    }
}
