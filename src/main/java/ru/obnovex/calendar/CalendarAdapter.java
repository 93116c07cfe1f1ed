/*
 * Backs a month-grid calendar view: each grid cell is one entry of datetimeList, which
 * CalendarHelper.getFullWeeks fills with whole weeks starting on Monday for the given month and
 * year. The set* list methods turn caller-supplied dates and prices into per-cell lists whose
 * indexes line up with datetimeList, and getView reads them back by cell index to choose a
 * CalendarCell fill. In business-pass mode one extra cell follows every seven dates, so adapter
 * positions and datetimeList indexes differ and are converted through getItem and
 * transformAdapterPositionToDatePosition. onItemClick filters clicks by style, sale dates and
 * tickets before updating the selection and notifying the listener. CalendarSetting changes to the
 * sale dates arrive through the listener methods and trigger a redraw.
 */
package ru.obnovex.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.core.util.Pair;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, CalendarSetting.OnSettingChangeListener {


    /**
     * Sentinel stored in the per-cell cost lists when no positive price matches that cell's day;
     * getCostTo and getCostBack also return it when no cost list has been built yet.
     */
    public static final int EMPTY_COST = -1;
    /**
     * When true, every row of the grid gets an eighth cell after its seven dates. That cell shows
     * business-pass markers instead of a date, and getCount, getItem, getView and onItemClick all
     * change behaviour around it.
     */
    private boolean isBusinessPassCalendar = false;

    public interface OnDateClickListener {
        void onDateClick(DateTime dateTime, Date date, View view);
    }
    private final Context context;
    /**
     * A single selected day. It is styled only while it lies in the displayed month and year, and
     * it is cleared by setSelectedRange.
     */
    private DateTime selected;
    /**
     * Reference "today" for styling and for the timetable branches in getView. setToday can
     * override it, but onItemClick checks past dates against the real current day instead.
     */
    private DateTime mNow = DateTime.today(TimeZone.getDefault());
    private DateTime firstSaleDate;
    private DateTime lastSaleDate;
    private DateTime rangeStart;
    private DateTime rangeEnd;
    private OnDateClickListener onDateClickListener;
    /**
     * One price per datetimeList entry, index-aligned with the grid dates as they were when
     * setCostsTo or addCostsTo last ran.
     */
    private ArrayList<Integer> costListTo;
    private ArrayList<Integer> costListBack;
    /**
     * Displayed month, compared directly with DateTime.getMonth(), so it uses date4j numbering (1
     * = January).
     */
    protected int month;
    protected int year;
    private List<Pair<Date, Integer>> mCostsTo;
    private List<Pair<Date, Integer>> mCostsBack;
    /**
     * Per-cell flags parallel to datetimeList. reuse resets the two timetable lists, while the
     * ticket lists keep their contents until their setters run again.
     */
    private ArrayList<Boolean> mBaseTimetableFrom;
    private ArrayList<Boolean> mBaseTimetableBack;
    private ArrayList<Boolean> mTicketsList;
    private ArrayList<Boolean> mTicketsDates;
    private ArrayList<Boolean> mNearTicketsList;

    private Date mBusinessPassStartDate;
    private Date mBusinessPassFinishDate;

    /**
     * Adapter positions of the extra business-pass cell at the end of each eight-cell row (8 × row
     * + 7). Each row r holds its dates at positions 8r to 8r+6, which map to date index position −
     * r.
     */
    private final int FIRST_WEEK_PASS_CELL_POS = 7;
    private final int SECOND_WEEK_PASS_CELL_POS = 15;
    private final int THIRD_WEEK_PASS_CELL_POS = 23;
    private final int FOURTH_WEEK_PASS_CELL_POS = 31;
    private final int FIFTH_WEEK_PASS_CELL_POS = 39;
    private final int SIXTH_WEEK_PASS_CELL_POS = 47;

    /**
     * Dates shown in the grid; every per-cell list is built by iterating this list in order.
     */
    private ArrayList<DateTime> datetimeList;

    /**
     * The field initializer already sets mNow, so the reassignment here just takes today again.
     * The other constructors keep the initializer's value unless setToday is called.
     */
    public CalendarAdapter(Context context, OnDateClickListener onDateClickListener, int month, int year) {
        this.context = context;
        mNow = DateTime.today(TimeZone.getDefault());
        reuse(onDateClickListener, month, year);
    }

    public CalendarAdapter(Context context, OnDateClickListener onDateClickListener, int month, int year, Date firstSaleDate) {
        this.context = context;

        setFirstSaleDate(firstSaleDate);
        reuse(onDateClickListener, month, year);
    }

    public CalendarAdapter(Context context, OnDateClickListener onDateClickListener, int month, int year, Date today, Date firstSaleDate) {
        this.context = context;

        setFirstSaleDate(firstSaleDate);
        setToday(today);

        reuse(onDateClickListener, month, year);
    }

    /**
     * Rebinds the adapter to another month. It rebuilds datetimeList and clears the pair lists and
     * timetable flags, so the cost, ticket and timetable setters must be called again afterwards
     * to line up with the new grid.
     */
    public void reuse(OnDateClickListener onDateClickListener, int month, int year) {
        this.onDateClickListener = onDateClickListener;
        this.month = month;
        this.year = year;
        datetimeList = CalendarHelper.getFullWeeks(month, year, CalendarHelper.MONDAY, false);
        mCostsTo = new ArrayList<>();
        mCostsBack = new ArrayList<>();
        mBaseTimetableFrom = new ArrayList<>();
        mBaseTimetableBack = new ArrayList<>();
    }

    /**
     * Replaces the stored "to" prices and rebuilds costListTo with exactly one entry per
     * datetimeList date.
     */
    public void setCostsTo(List<Pair<Date, Integer>> mCostsTo) {
        this.mCostsTo.clear();
        this.mCostsTo.addAll(mCostsTo);

        if (costListTo == null)
            costListTo = new ArrayList<>();
        else
            costListTo.clear();

        // For each grid date, the first pair on the same day with a positive price wins and the
        // labelled continue moves on to the next date. Pairs with price 0 or less are skipped, so
        // (Mar 5, 0) followed by (Mar 5, 1200) yields 1200 for Mar 5.
        mainFor: for (DateTime dateTime: datetimeList) {
            for (Pair<Date, Integer> pair : this.mCostsTo) {
                DateTime costDate = CalendarHelper.dateToDateTime(pair.first);
                if (costDate != null) {
                    if (dateTime.isSameDayAs(costDate)) {
                        if (pair.second > 0) {
                            costListTo.add(pair.second);
                            continue mainFor;
                        }
                    }
                }
            }
            // Reached only when no pair matched this date, which keeps costListTo the same length
            // as datetimeList.
            costListTo.add(EMPTY_COST);
        }
    }

    /**
     * Same matching as setCostsTo, applied to the return-direction prices.
     */
    public void setCostsBack(List<Pair<Date, Integer>> mCostsBack) {
        this.mCostsBack.clear();
        this.mCostsBack.addAll(mCostsBack);

        if (costListBack == null)
            costListBack = new ArrayList<>();
        else
            costListBack.clear();

        mainFor: for (DateTime dateTime: datetimeList) {
            for (Pair<Date, Integer> pair : this.mCostsBack) {
                DateTime costDate = CalendarHelper.dateToDateTime(pair.first);
                if (costDate != null) {
                    if (dateTime.isSameDayAs(costDate)) {
                        if (pair.second > 0) {
                            costListBack.add(pair.second);
                            continue mainFor;
                        }
                    }
                }
            }
            costListBack.add(EMPTY_COST);
        }
    }

    /**
     * Appends rather than replaces, then rebuilds costListTo from all accumulated pairs. Because
     * the first positive match wins, prices loaded earlier take precedence over newly added ones
     * for the same day.
     */
    public void addCostsTo(List<Pair<Date, Integer>> mCostsTo) {
        this.mCostsTo.addAll(mCostsTo);

        if (costListTo == null)
            costListTo = new ArrayList<>();
        else
            costListTo.clear();

        mainFor: for (DateTime dateTime: datetimeList) {
            for (Pair<Date, Integer> pair : this.mCostsTo) {
                DateTime costDate = CalendarHelper.dateToDateTime(pair.first);
                if (costDate != null) {
                    if (dateTime.isSameDayAs(costDate)) {
                        if (pair.second > 0) {
                            costListTo.add(pair.second);
                            continue mainFor;
                        }
                    }
                }
            }
            costListTo.add(EMPTY_COST);
        }
    }

    /**
     * Return-direction counterpart of addCostsTo. Earlier positive prices for a day likewise win
     * over later ones.
     */
    public void addCostsBack(List<Pair<Date, Integer>> mCostsBack) {
        this.mCostsBack.addAll(mCostsBack);

        if (costListBack == null)
            costListBack = new ArrayList<>();
        else
            costListBack.clear();

        mainFor: for (DateTime dateTime: datetimeList) {
            for (Pair<Date, Integer> pair : this.mCostsBack) {
                DateTime costDate = CalendarHelper.dateToDateTime(pair.first);
                if (costDate != null) {
                    if (dateTime.isSameDayAs(costDate)) {
                        if (pair.second > 0) {
                            costListBack.add(pair.second);
                            continue mainFor;
                        }
                    }
                }
            }
            costListBack.add(EMPTY_COST);
        }
    }

    /**
     * Replaces the reference day used for the TODAY styles, for the past-date DISABLED rule and
     * for the date-after-today test in getView.
     */
    public void setToday(Date today) {
        mNow = CalendarHelper.dateToDateTime(today);
    }

    public void setFirstSaleDate(Date firstSaleDate) {
        setFirstSaleDate(CalendarHelper.dateToDateTime(firstSaleDate));
    }

    public void setFirstSaleDate(DateTime firstSaleDate) {
        this.firstSaleDate = firstSaleDate;
    }

    public void setLastSaleDate(Date lastSaleDate) {
        setLastSaleDate(CalendarHelper.dateToDateTime(lastSaleDate));
    }

    public void setLastSaleDate(DateTime lastSaleDate) {
        this.lastSaleDate = lastSaleDate;
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarHelper.dateToDateTime(date));
    }

    /**
     * A single selection and a range are mutually exclusive: setting one clears the other.
     */
    public void setSelectedDate(DateTime dateTime) {
        this.selected = dateTime;
        this.rangeStart = null;
        this.rangeEnd = null;
    }

    public void setSelectedRange(Date rangeStart, Date rangeEnd) {
        setSelectedRange(CalendarHelper.dateToDateTime(rangeStart), CalendarHelper.dateToDateTime(rangeEnd));
    }

    public void setSelectedRange(DateTime rangeStart, DateTime rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.selected = null;
    }

    /**
     * Builds one true/false flag per grid date, true when any given date falls on that day. Day,
     * month and year are compared separately, so the time of day is ignored.
     */
    public void setBaseTimetableFrom(List<Date> datesList) {
        if (mBaseTimetableFrom == null)
            mBaseTimetableFrom = new ArrayList<>();
        else
            mBaseTimetableFrom.clear();

        mainFor : for (DateTime dateTime : datetimeList) {
            for (Date date : datesList) {
                DateTime dateForCalendar = CalendarHelper.dateToDateTime(date);
                if (dateForCalendar != null) {
                    if (dateTime.getDay().equals(dateForCalendar.getDay()) &&
                            dateTime.getMonth().equals(dateForCalendar.getMonth()) &&
                            dateTime.getYear().equals(dateForCalendar.getYear())) {
                        mBaseTimetableFrom.add(true);
                        continue mainFor;
                    }
                }
            }
            mBaseTimetableFrom.add(false);
        }
    }

    public void setBaseTimetableBack(List<Date> datesList) {
        if (mBaseTimetableBack == null)
            mBaseTimetableBack = new ArrayList<>();
        else
            mBaseTimetableBack.clear();

        mainFor : for (DateTime dateTime : datetimeList) {
            for (Date date : datesList) {
                DateTime dateForCalendar = CalendarHelper.dateToDateTime(date);
                if (dateForCalendar != null) {
                    if (dateTime.getDay().equals(dateForCalendar.getDay()) &&
                            dateTime.getMonth().equals(dateForCalendar.getMonth()) &&
                            dateTime.getYear().equals(dateForCalendar.getYear())) {
                        mBaseTimetableBack.add(true);
                        continue mainFor;
                    }
                }
            }
            mBaseTimetableBack.add(false);
        }
    }

    /**
     * Same day-matching as setBaseTimetableFrom. Its flags select the ticket-style fill in
     * getView's fallback branch.
     */
    public void setTicketsList(List<Date> datesList) {
        if (mTicketsList == null)
            mTicketsList = new ArrayList<>();
        else
            mTicketsList.clear();

        mainFor : for (DateTime dateTime : datetimeList) {
            for (Date date : datesList) {
                DateTime dateForCalendar = CalendarHelper.dateToDateTime(date);
                if (dateForCalendar != null) {
                    if (dateTime.getDay().equals(dateForCalendar.getDay()) &&
                            dateTime.getMonth().equals(dateForCalendar.getMonth()) &&
                            dateTime.getYear().equals(dateForCalendar.getYear())) {
                        mTicketsList.add(true);
                        continue mainFor;
                    }
                }
            }
            mTicketsList.add(false);
        }
    }

    /**
     * Day flags that pick the two-flag ticket fill in getView, but only for cells that isHasTicket
     * also marks.
     */
    public void setNearTicketsList(List<Date> datesList) {
        if (mNearTicketsList == null)
            mNearTicketsList = new ArrayList<>();
        else
            mNearTicketsList.clear();

        mainFor : for (DateTime dateTime : datetimeList) {
            for (Date date : datesList) {
                DateTime dateForCalendar = CalendarHelper.dateToDateTime(date);
                if (dateForCalendar != null) {
                    if (dateTime.getDay().equals(dateForCalendar.getDay()) &&
                            dateTime.getMonth().equals(dateForCalendar.getMonth()) &&
                            dateTime.getYear().equals(dateForCalendar.getYear())) {
                        mNearTicketsList.add(true);
                        continue mainFor;
                    }
                }
            }
            mNearTicketsList.add(false);
        }
    }

    /**
     * Day flags passed as the last argument of the cost fills in getView.
     */
    public void setTicketsDates(List<Date> datesList) {
        if (mTicketsDates == null)
            mTicketsDates = new ArrayList<>();
        else
            mTicketsDates.clear();

        mainFor : for (DateTime dateTime : datetimeList) {
            for (Date date : datesList) {
                DateTime dateForCalendar = CalendarHelper.dateToDateTime(date);
                if (dateForCalendar != null) {
                    if (dateTime.getDay().equals(dateForCalendar.getDay()) &&
                            dateTime.getMonth().equals(dateForCalendar.getMonth()) &&
                            dateTime.getYear().equals(dateForCalendar.getYear())) {
                        mTicketsDates.add(true);
                        continue mainFor;
                    }
                }
            }
            mTicketsDates.add(false);
        }
    }

    public void setBusinessPassCalendar(boolean businessPassCalendar) {
        isBusinessPassCalendar = businessPassCalendar;
    }

    public void setBusinessPassStartDate(Date mBusinessPassStartDate) {
        this.mBusinessPassStartDate = mBusinessPassStartDate;
    }

    public void setBusinessPassFinishDate(Date mBusinessPassFinishDate) {
        this.mBusinessPassFinishDate = mBusinessPassFinishDate;
    }

    public ArrayList<DateTime> getDatetimeList() {
        return datetimeList;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Tells callers whether this adapter already shows the given month and year, for example to
     * decide whether reuse is needed.
     */
    public boolean check(int month, int year) {
        return this.month == month && this.year == year;
    }

    @Override
    public int getCount() {
        // Adds one pass cell per full week: 35 dates give 40 cells and 42 dates give 48.
        if (isBusinessPassCalendar) {
            int count = datetimeList.size();
            int weeksCount = datetimeList.size() / 7;
            return count + weeksCount;
        } else {
            return datetimeList.size();
        }
    }

    @Override
    public DateTime getItem(int position) {
        if (isBusinessPassCalendar) {
            // Date cells map back by subtracting the row number, so position 9 (row 1) returns
            // datetimeList[8]. Pass-cell positions, and any position past 47, fall through to
            // null.
            if (position < FIRST_WEEK_PASS_CELL_POS) {
                return datetimeList.get(position);
            } else if (position > FIRST_WEEK_PASS_CELL_POS && position < SECOND_WEEK_PASS_CELL_POS) {
                return datetimeList.get(position - 1);
            } else if (position > SECOND_WEEK_PASS_CELL_POS && position < THIRD_WEEK_PASS_CELL_POS) {
                return datetimeList.get(position - 2);
            } else if (position > THIRD_WEEK_PASS_CELL_POS && position < FOURTH_WEEK_PASS_CELL_POS) {
                return datetimeList.get(position - 3);
            } else if (position > FOURTH_WEEK_PASS_CELL_POS && position < FIFTH_WEEK_PASS_CELL_POS) {
                return datetimeList.get(position - 4);
            } else if (position > FIFTH_WEEK_PASS_CELL_POS && position < SIXTH_WEEK_PASS_CELL_POS) {
                return datetimeList.get(position - 5);
            } else {
                return null;
            }
        } else {
            return datetimeList.get(position);
        }
    }

    private int getPosition(int position) {
        return transformAdapterPositionToDatePosition(position);
    }

    /**
     * Unlike getItem, the bounds here are inclusive, so a pass cell maps to the index just past
     * its own week. For example, 15 maps to 14, the exclusive end of datetimeList[7..13]. The
     * business-pass helpers rely on this to slice out that week.
     */
    private int transformAdapterPositionToDatePosition(int adapterPosition) {
        if (isBusinessPassCalendar) {
            if (adapterPosition <= FIRST_WEEK_PASS_CELL_POS) {
                return adapterPosition;
            } else if (adapterPosition <= SECOND_WEEK_PASS_CELL_POS) {
                return adapterPosition - 1;
            } else if (adapterPosition <= THIRD_WEEK_PASS_CELL_POS) {
                return adapterPosition - 2;
            } else if (adapterPosition <= FOURTH_WEEK_PASS_CELL_POS) {
                return adapterPosition - 3;
            } else if (adapterPosition <= FIFTH_WEEK_PASS_CELL_POS) {
                return adapterPosition - 4;
            } else if (adapterPosition <= SIXTH_WEEK_PASS_CELL_POS) {
                return adapterPosition - 5;
            } else {
                return adapterPosition;
            }
        } else {
            return adapterPosition;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int getCostTo(int position) {
        // No bounds check, unlike the boolean getters below. It assumes costListTo was built
        // against the current datetimeList.
        return costListTo != null ? costListTo.get(position) : EMPTY_COST;
    }

    private int getCostBack(int position) {
        return costListBack != null ? costListBack.get(position) : EMPTY_COST;
    }

    private boolean getBaseTimetableFrom(int position) {
        // Returns false when the list is missing, empty or shorter than the position, so a flag
        // list that was never set simply reads as "no".
        return mBaseTimetableFrom != null && !mBaseTimetableFrom.isEmpty() && mBaseTimetableFrom.size() > position ?
                mBaseTimetableFrom.get(position) : false;
    }

    private boolean getBaseTimetableBack(int position) {
        return mBaseTimetableBack != null && !mBaseTimetableBack.isEmpty() && mBaseTimetableBack.size() > position ?
                mBaseTimetableBack.get(position) : false;
    }

    private boolean isHasTicket(int position) {
        return mTicketsList != null && !mTicketsList.isEmpty() && mTicketsList.size() > position ?
                mTicketsList.get(position) : false;
    }

    private boolean isHasNearTickets(int position) {
        return mNearTicketsList != null && !mNearTicketsList.isEmpty() && mNearTicketsList.size() > position ?
                mNearTicketsList.get(position) : false;
    }

    private boolean isHasTicketForDate(int position) {
        return mTicketsDates != null && !mTicketsDates.isEmpty() && mTicketsDates.size() > position ? mTicketsDates.get(position) : false;
    }

    /**
     * Called only for pass-cell positions. getPosition(position) − 7 up to getPosition(position)
     * is that row's week, so position 15 checks datetimeList[7..13]. The start date counts only
     * when it lies in that week and in the displayed month.
     */
    private boolean isDateTheDateOfBusinessPassStartDay(int position) {
        if (mBusinessPassStartDate != null) {
            DateTime dateTime = CalendarHelper.dateToDateTime(mBusinessPassStartDate);
            if (dateTime != null && datetimeList.subList(getPosition(position) - 7, getPosition(position)).contains(dateTime)) {
                if (dateTime.getMonth() == month) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same row-slice test as the start-day check, applied to the pass finish date.
     */
    private boolean isDateTheDateOfBusinessPassFinishDay(int position) {
        if (mBusinessPassFinishDate != null) {
            DateTime dateTime = CalendarHelper.dateToDateTime(mBusinessPassFinishDate);
            if (dateTime != null && datetimeList.subList(getPosition(position) - 7, getPosition(position)).contains(dateTime)) {
                if (dateTime.getMonth() == month) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives the last date of the row. Both pass dates must be set; otherwise the row is not
     * marked.
     */
    private boolean isDateTheDateOfBusinessPass(DateTime dateTime) {
        if (mBusinessPassStartDate != null && mBusinessPassFinishDate != null) {
            // Example: if the row ends on the 2nd of the next month, two steps back give the last
            // day of the displayed month, and that day is what gets tested against the pass
            // period.
            if (dateTime.getMonth() != month) {
                // сдвигаемся назад до последнего дня текущего месяца
                while (dateTime.getMonth() != month) {
                    dateTime = dateTime.minusDays(1);
                }
            }

            // Inclusive on both ends: a row whose last in-month date equals the start or finish
            // date counts as inside the pass.
            return dateTime.gteq(CalendarHelper.dateToDateTime(mBusinessPassStartDate))
                    && dateTime.lteq(CalendarHelper.dateToDateTime(mBusinessPassFinishDate));
        }
        return false;
    }

    /**
     * Six-week grids (more than 35 dates) end at pass position 47, shorter ones at 39.
     */
    private boolean isBottomEdge(int position) {
        int count = datetimeList.size();
        if (count > 35) {
            if (position != SIXTH_WEEK_PASS_CELL_POS)
                return false;
            else
                return true;
        } else {
            if (position != FIFTH_WEEK_PASS_CELL_POS) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycles the supplied view when it is already a CalendarCell. Every returned view is a
        // CalendarCell, which onItemClick's casts depend on.
        CalendarCell calendarCell = view instanceof CalendarCell ? (CalendarCell) view : new CalendarCell(context);
        if (isBusinessPassCalendar && isBusinessPassCellPosition(position)) {
            calendarCell.fill(
                    true,
                    isDateTheDateOfBusinessPassStartDay(position),
                    isDateTheDateOfBusinessPassFinishDay(position),
                    isDateTheDateOfBusinessPass(getItem(position - 1)),
                    isTopEdge(position),
                    isBottomEdge(position)
            );
        } else {
            DateTime dateTime = getItem(position);
            CalendarCellStyle cellStyle = getCellStyle(dateTime);
            // Timetable markers apply only to dates strictly after mNow. The two booleans passed
            // to fill are the from/back timetable flags, and both are forced to false for dates
            // outside the displayed month and year.
            if (getBaseTimetableFrom(getPosition(position)) && getBaseTimetableBack(getPosition(position)) && dateTime.gt(mNow)) {
                if (dateTime.getMonth() == month && dateTime.getYear() == year)
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                        getCostBack(getPosition(position)), true, true, isHasTicketForDate(getPosition(position)));
                else
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                            getCostBack(getPosition(position)), false, false, isHasTicketForDate(getPosition(position)));

            } else if (getBaseTimetableFrom(getPosition(position)) && !getBaseTimetableBack(getPosition(position)) && dateTime.gt(mNow)) {
                if (dateTime.getMonth() == month && dateTime.getYear() == year)
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                            getCostBack(getPosition(position)), true, false, isHasTicketForDate(getPosition(position)));
                else
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                            getCostBack(getPosition(position)), false, false, isHasTicketForDate(getPosition(position)));

            } else if (!getBaseTimetableFrom(getPosition(position)) && getBaseTimetableBack(getPosition(position)) && dateTime.gt(mNow)) {
                if (dateTime.getMonth() == month && dateTime.getYear() == year)
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                            getCostBack(getPosition(position)), false, true, isHasTicketForDate(getPosition(position)));
                else
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                            getCostBack(getPosition(position)), false, false, isHasTicketForDate(getPosition(position)));

            } else {
                // Reached for past or today's dates, or when neither timetable flag is set. Ticket
                // days take the ticket fills, and every other day gets a cost fill with both
                // timetable flags false.
                if (isHasTicket(getPosition(position))) {
                    if (isHasNearTickets(getPosition(position)))
                        calendarCell.fill(dateTime, month, year, cellStyle, true, true);
                    else
                        calendarCell.fill(dateTime, month, year, cellStyle, true);
                } else {
                    calendarCell.fill(dateTime, month, year, cellStyle, getCostTo(getPosition(position)),
                            getCostBack(getPosition(position)), false, false, isHasTicketForDate(getPosition(position)));
                }
            }
        }
        return calendarCell;
    }

    /**
     * The order of checks sets precedence: selection first, then other-month, then range, then
     * today, then the sale-date limits, with COMMON as the fallback.
     */
    private CalendarCellStyle getCellStyle(DateTime dateTime) {
        if (dateTime == null) {
            return CalendarCellStyle.COMMON;
        }

        // The selection is styled only when it lies in the displayed month and year, so a selected
        // day from a neighbouring month shows as OTHER_MONTH.
        if (selected != null && selected.isSameDayAs(dateTime) && selected.getMonth() == month && selected.getYear() == year) {
            if (dateTime.isSameDayAs(mNow)) {
                return CalendarCellStyle.TODAY_SELECTED;
            } else {
                return CalendarCellStyle.SELECTED;
            }

        } else if (dateTime.getMonth() != month) {
            // Because this check comes before the range checks, range styles never apply to
            // leading or trailing days of other months.
            return CalendarCellStyle.OTHER_MONTH;

        } else if (rangeStart != null && rangeEnd != null) {
            // Example: with a range from Mar 3 to Mar 7, Mar 3 is RANGE_START, Mar 7 is RANGE_END
            // and Mar 5 is RANGE_MIDDLE. A range whose start and end are the same day is
            // RANGE_START_END.
            if (rangeStart.isSameDayAs(dateTime) && rangeEnd.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_START_END;

            } else if (rangeStart.isSameDayAs(dateTime) && mNow.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_START_TODAY;

            } else if (rangeStart.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_START;

            } else if (rangeEnd.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_END;

            } else if (rangeEnd.gt(dateTime) && rangeStart.lt(dateTime)) {
                // Dates outside the range produce no range style and fall through to the checks
                // below.
                return CalendarCellStyle.RANGE_MIDDLE;
            }
        } else if (rangeStart != null) {
            if (rangeStart.isSameDayAs(dateTime) && mNow.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_START_TODAY;

            } else if (rangeStart.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_START;
            }
        } else if (rangeEnd != null) {
            if (rangeEnd.isSameDayAs(dateTime)) {
                return CalendarCellStyle.RANGE_END;
            }
        }
        if (mNow.isSameDayAs(dateTime)) {
            return CalendarCellStyle.TODAY;
        } else if (firstSaleDate != null) {
            // When a first sale date is set, it replaces the past-date rule: days before it are
            // disabled, while earlier-than-today days on or after it are not.
            if (dateTime.lt(firstSaleDate)) {
                return CalendarCellStyle.DISABLED;
            }
        } else if (mNow.gt(dateTime)) {
            return CalendarCellStyle.DISABLED;
        }
        // Applies whatever the first-sale/today outcome was, so a day after the last sale date is
        // disabled even if it would otherwise be COMMON.
        if (lastSaleDate != null && lastSaleDate.lt(dateTime)) {
            return CalendarCellStyle.DISABLED;
        }
        // Uses exact equals, not isSameDayAs as the other day checks do.
        if (lastSaleDate != null && lastSaleDate.equals(dateTime)) {
            return CalendarCellStyle.LAST_SALE_DAY;
        }
        return CalendarCellStyle.COMMON;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Pass cells in business-pass mode ignore clicks.
        if (!isBusinessPassCalendar || !isBusinessPassCellPosition(position)) {
            // Adapter positions must be converted because pass cells shift the indexes of later
            // dates.
            DateTime dateTime = datetimeList.get(transformAdapterPositionToDatePosition(position));

            // Disabled cells, as chosen by getCellStyle, are rejected before any date checks.
            if (((CalendarCell) view).getmCellStyle() == CalendarCellStyle.DISABLED) {
                return;
            }

            // If the cell has a ticket, or no first sale date is set, the past-date rule in the
            // else branch applies instead.
            if (firstSaleDate != null && !((CalendarCell) view).isHasTicketForTicketsCalendar()) {
                // если firstSaleDate задан и на дату нет билета, проверяем по нему
                if (dateTime.lt(firstSaleDate)) {
                    return;
                }
            } else if (dateTime.lt(DateTime.today(TimeZone.getDefault()))) {
                // дата раньше сегодняшней
                if (((CalendarCell) view).isHasTicketForTicketsCalendar()) {
                    // на дату есть билет
                } else {
                    return;
                }
            }

            // The last sale date is enforced even for ticket cells.
            if (lastSaleDate != null && dateTime.gt(lastSaleDate)) {
                return;
            }
            // The selection is stored even for other-month dates. notifyDataSetChanged is not
            // called, so the new style shows once the cells are next bound.
            selected = dateTime;

            // Dates from neighbouring months reach the listener only when their cell has a ticket.
            // onDateClickListener must be non-null here.
            if (((CalendarCell) view).isHasTicketForTicketsCalendar() ||
                    (dateTime.getMonth() == month && dateTime.getYear() == year)) {
                onDateClickListener.onDateClick(datetimeList.get(transformAdapterPositionToDatePosition(position)),
                        CalendarHelper.dateTimeToDate(datetimeList.get(transformAdapterPositionToDatePosition(position))), view);
            }
        }
    }

    @Override
    public void onFirstSaleDateChanged(Date firstSaleDate) {
        // Re-renders so that getCellStyle applies the new DISABLED boundary.
        this.firstSaleDate = CalendarHelper.dateToDateTime(firstSaleDate);
        notifyDataSetChanged();
    }

    @Override
    public void onLastSaleDateChanged(Date lastSaleDate) {
        this.lastSaleDate = CalendarHelper.dateToDateTime(lastSaleDate);
        notifyDataSetChanged();
    }

    @Override
    public void onLocaleChanged(Locale locale) {
    }

    /**
     * True for the eighth cell of every row, whether or not that many rows exist.
     */
    private boolean isBusinessPassCellPosition(int position) {
        return position == FIRST_WEEK_PASS_CELL_POS
                || position == SECOND_WEEK_PASS_CELL_POS
                || position == THIRD_WEEK_PASS_CELL_POS
                || position == FOURTH_WEEK_PASS_CELL_POS
                || position == FIFTH_WEEK_PASS_CELL_POS
                || position == SIXTH_WEEK_PASS_CELL_POS;
    }

    /**
     * Only the first row's pass cell is a top edge, mirroring isBottomEdge for the last row.
     */
    private boolean isTopEdge(int position) {
        return position == FIRST_WEEK_PASS_CELL_POS;
    }
}
