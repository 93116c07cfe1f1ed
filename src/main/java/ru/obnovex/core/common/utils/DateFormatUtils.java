package ru.obnovex.core.common.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ru.obnovex.core.common.R;
import ru.obnovex.core.common.utils.text.CoreTextUtils;

/**
 * Date strings of the API are in Moscow time: dates "dd.MM.yyyy", times "HH:mm". Other dates are
 * formatted and parsed in the device's zone and default locale.
 */
public class DateFormatUtils {

    public static final String DEFAULT_DATE_PATTERN = "dd.MM.yyyy";
    public static final String DEFAULT_DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm";
    public static final String MSK_TIME_ZONE = "GMT+03:00";
    private static final int MSK_OFFSET_HOURS = 3;

    private static final Map<String, SimpleDateFormat> CACHE = new HashMap<>();

    public enum DiffFormat {
        SHORT
    }

    /**
     * Departure (0) and arrival (1) of a trip. local asks for the station's local date or time
     * instead of Moscow time.
     */
    public interface DateTimeHolder {

        String getDate0(boolean local);

        String getDate1(boolean local);

        String getTime0(boolean local);

        String getTime1(boolean local);

        boolean isMsk0();

        boolean isMsk1();

        String getTimeDeltaString0();

        String getTimeDeltaString1();

        default boolean hasNoTime() {
            return CoreTextUtils.isEmpty(getTime0(false)) && CoreTextUtils.isEmpty(getTime1(false));
        }

        /**
         * Departure moment in millis. fullDate takes the whole day, i.e. its start; so does a
         * missing time. 0 when the date cannot be parsed.
         */
        default long getLocalDatetime0(boolean fullDate) {
            return toMillis(getDate0(false), fullDate ? null : getTime0(false));
        }

        default long getLocalDatetime1(boolean fullDate) {
            return toMillis(getDate1(false), fullDate ? null : getTime1(false));
        }

        default long getIntervalTime() {
            return getLocalDatetime1(false) - getLocalDatetime0(false);
        }

        default boolean isTimeBeforeDeparture() {
            return getLocalDatetime0(false) > System.currentTimeMillis();
        }
    }

    /**
     * Parses Moscow date and time; an empty time means the start of the day.
     */
    private static long toMillis(String date, String time) {
        if (CoreTextUtils.isEmpty(date)) {
            return 0;
        }
        boolean hasTime = !CoreTextUtils.isEmpty(time);
        SimpleDateFormat format = new SimpleDateFormat(hasTime ? DEFAULT_DATE_TIME_PATTERN : DEFAULT_DATE_PATTERN, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(MSK_TIME_ZONE));
        try {
            return format.parse(hasTime ? date + " " + time : date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * With insertIntoCache one shared instance serves the pattern; callers must not change it.
     */
    public static SimpleDateFormat getSimpleDateFormat(String pattern, boolean insertIntoCache) {
        if (!insertIntoCache) {
            return new SimpleDateFormat(pattern, Locale.getDefault());
        }
        String key = pattern + "|" + Locale.getDefault();
        synchronized (CACHE) {
            SimpleDateFormat format = CACHE.get(key);
            if (format == null) {
                format = new SimpleDateFormat(pattern, Locale.getDefault());
                CACHE.put(key, format);
            }
            return format;
        }
    }

    public static String format(long timeInMillis, String pattern, boolean insertIntoCache) {
        return format(new Date(timeInMillis), pattern, insertIntoCache);
    }

    public static String format(Date date, String pattern, boolean insertIntoCache) {
        SimpleDateFormat format = getSimpleDateFormat(pattern, insertIntoCache);
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * Null for null, empty or unparsable text.
     */
    public static Date getDateFromString(String date, String pattern) {
        if (CoreTextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return getSimpleDateFormat(pattern, false).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Null when date does not match fromPattern.
     */
    public static String reformat(String date, String fromPattern, boolean fromCache, String toPattern, boolean toCache) {
        if (CoreTextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat from = getSimpleDateFormat(fromPattern, fromCache);
        try {
            Date parsed;
            synchronized (from) {
                parsed = from.parse(date);
            }
            return format(parsed, toPattern, toCache);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 0 when date does not match pattern.
     */
    public static long reformatToMills(String date, String pattern, boolean insertIntoCache) {
        if (CoreTextUtils.isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat format = getSimpleDateFormat(pattern, insertIntoCache);
        try {
            synchronized (format) {
                return format.parse(date).getTime();
            }
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getTimeInMillisWithDefaultDateTimePattern(String dateTime) {
        return reformatToMills(dateTime, DEFAULT_DATE_TIME_PATTERN, false);
    }

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Spoken form of a date, e.g. "5 March 2020, Thursday".
     */
    public static String getContentDescription(Date date) {
        return format(date, "d MMMM yyyy, EEEE", false);
    }

    public static boolean isSameDate(Date date0, Date date1) {
        if (date0 == null || date1 == null) {
            return false;
        }
        Calendar calendar0 = getCalendar(date0);
        Calendar calendar1 = getCalendar(date1);
        return calendar0.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)
                && calendar0.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Calendar days from date0 to date1, negative when date1 is earlier; 0 when either is null.
     */
    public static int getDiffDays(Date date0, Date date1) {
        if (date0 == null || date1 == null) {
            return 0;
        }
        Calendar day0 = startOfDay(date0);
        Calendar day1 = startOfDay(date1);
        // Offsets are added so that a daylight saving shift does not cut a day short.
        long millis0 = day0.getTimeInMillis() + day0.getTimeZone().getOffset(day0.getTimeInMillis());
        long millis1 = day1.getTimeInMillis() + day1.getTimeZone().getOffset(day1.getTimeInMillis());
        return (int) TimeUnit.MILLISECONDS.toDays(millis1 - millis0);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = getCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Whole hours from time0 to time1; absolute drops the sign.
     */
    public static long getDiffHours(long time0, long time1, boolean absolute) {
        long hours = TimeUnit.MILLISECONDS.toHours(time1 - time0);
        return absolute ? Math.abs(hours) : hours;
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = getCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * For a "dd.MM.yyyy" date; other text comes back as it is.
     */
    public static String addDays(String date, int days) {
        Date parsed = getDateFromString(date, DEFAULT_DATE_PATTERN);
        return parsed == null ? date : format(addDays(parsed, days), DEFAULT_DATE_PATTERN, false);
    }

    /**
     * Shifts an "HH:mm" time by diffHours around the clock: ("23:30", 2) gives "01:30". Other text
     * comes back as it is.
     */
    public static String getLocalTimeByDiffHours(String time, int diffHours) {
        int minutes = getMinutesFromString(time);
        if (minutes < 0) {
            return time;
        }
        int shifted = ((minutes + diffHours * 60) % (24 * 60) + 24 * 60) % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", shifted / 60, shifted % 60);
    }

    /**
     * Minutes of an "H:mm" text, hours may pass 24: "36:15" gives 2175. -1 for other text.
     */
    public static int getMinutesFromString(String time) {
        if (CoreTextUtils.isEmpty(time)) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * "H:mm" of a number of minutes: 135 gives "2:15".
     */
    public static String getHoursAndMinutes(int minutes) {
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Hours from Moscow time with a sign: 2 gives "+2", -1 gives "-1", 0 gives "+0".
     */
    public static String getTimeDeltaString(int diffHours) {
        return String.format(Locale.US, "%+d", diffHours);
    }

    /**
     * Zone id of a delta from Moscow time: "+2" gives "GMT+05:00". Null for other text.
     */
    public static String getTimeZoneUTC(String timeDelta) {
        try {
            int hours = MSK_OFFSET_HOURS + Integer.parseInt(timeDelta.trim().replace("+", ""));
            return String.format(Locale.US, "GMT%s%02d:00", hours < 0 ? "-" : "+", Math.abs(hours));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Today's date in timeZone, "dd.MM.yyyy".
     */
    public static String getDateInTimeZone(TimeZone timeZone) {
        SimpleDateFormat format = getSimpleDateFormat(DEFAULT_DATE_PATTERN, false);
        format.setTimeZone(timeZone);
        return format.format(new Date());
    }

    /**
     * Now, shifted so that the device's zone shows Moscow's clock.
     */
    public static Date getActualDateForMskAsDate() {
        long now = System.currentTimeMillis();
        int shift = TimeZone.getTimeZone(MSK_TIME_ZONE).getOffset(now) - TimeZone.getDefault().getOffset(now);
        return new Date(now + shift);
    }

    /**
     * Time from dateTime0 to dateTime1 as "HH:mm": "10.03.2020 10:05" to "10.03.2020 10:20" gives
     * "00:15". Empty when either does not match pattern or the difference is negative.
     */
    public static String getDifference(String dateTime0, String dateTime1, String pattern) {
        long time0 = reformatToMills(dateTime0, pattern, false);
        long time1 = reformatToMills(dateTime1, pattern, false);
        if (time0 == 0 || time1 == 0 || time1 < time0) {
            return "";
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time1 - time0);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static String formatInterval(Context context, int minutes) {
        return formatInterval(context, minutes, true);
    }

    /**
     * "1 d 2 h 5 min"; without withDays hours go past 24. Zero parts are left out, and no time at
     * all gives "0 min".
     */
    public static String formatInterval(Context context, int minutes, boolean withDays) {
        int days = withDays ? minutes / (24 * 60) : 0;
        int hours = (minutes - days * 24 * 60) / 60;
        int restMinutes = minutes % 60;
        List<String> parts = new ArrayList<>();
        if (days > 0) {
            parts.add(context.getString(R.string.interval_days, days));
        }
        if (hours > 0) {
            parts.add(context.getString(R.string.interval_hours, hours));
        }
        if (restMinutes > 0 || parts.isEmpty()) {
            parts.add(context.getString(R.string.interval_minutes, restMinutes));
        }
        return android.text.TextUtils.join(" ", parts);
    }

    /**
     * SHORT counts hours past 24 instead of days.
     */
    public static String formatTimeDiff(Context context, long timeInMillis0, long timeInMillis1, DiffFormat format) {
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(timeInMillis1 - timeInMillis0);
        return formatInterval(context, minutes, format != DiffFormat.SHORT);
    }
}
