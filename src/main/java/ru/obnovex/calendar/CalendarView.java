package ru.obnovex.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hirondelle.date4j.DateTime;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Vertical list of months, each a Monday-first grid of CalendarCell driven by its own
 * CalendarAdapter. The months run from the month of the first allowed date to the month of the
 * last sale date.
 */
public class CalendarView extends LinearLayout {

    public enum CalendarType {
        ONE_WAY,
        TICKETS_LIST
    }

    public interface OnDateClickListener {
        /**
         * position is the index of the clicked month in the list.
         */
        void onDateClick(Date date, View view, int position);
    }

    /**
     * Months shown while the last sale date is unknown: about 90 days of sale depth.
     */
    private static final int DEFAULT_MONTHS_COUNT = 4;
    private static final int DAYS_IN_WEEK = 7;

    private final CalendarSetting setting = new CalendarSetting();
    private final List<Pair<Date, Integer>> costsTo = new ArrayList<>();
    private final List<Date> baseTimetableFrom = new ArrayList<>();
    private final List<Date> ticketsDates = new ArrayList<>();
    private final MonthsAdapter monthsAdapter = new MonthsAdapter();
    private RecyclerView monthsView;
    private CalendarType type = CalendarType.ONE_WAY;
    private Date today = new Date();
    private Date selectedDate;
    private OnDateClickListener dateClickListener;
    private int firstMonth;
    private int firstYear;
    private int monthsCount;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        CalendarHelper.loadFonts(getContext());
        addView(createWeekDaysHeader(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthsView = new RecyclerView(getContext());
        monthsView.setLayoutManager(new LinearLayoutManager(getContext()));
        monthsView.setAdapter(monthsAdapter);
        addView(monthsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        updateMonths();
    }

    /**
     * Dates that fail to parse keep the current today, or leave no first allowed date.
     */
    public void setup(CalendarParams params) {
        type = params.type;
        Date paramsToday = CalendarHelper.getDateFromString(params.dateForTodayString, CalendarHelper.DEFAULT_DATE_PATTERN);
        if (paramsToday != null) {
            today = paramsToday;
        }
        selectedDate = params.dateTo;
        dateClickListener = params.dateClickListener;
        setting.setFirstSaleDate(CalendarHelper.getDateFromString(params.firstAllowedDateString, CalendarHelper.DEFAULT_DATE_PATTERN));
        updateMonths();

        if (params.needToScrollToPresetDate && selectedDate != null) {
            int position = getMonthPosition(CalendarHelper.dateToDateTime(selectedDate));
            if (position >= 0 && position < monthsCount) {
                monthsView.scrollToPosition(position);
            }
        }
    }

    /**
     * The tickets calendar marks these dates as tickets; the other types draw them bold. With
     * needToUpdate false the dates show on the next redraw.
     */
    public void showTicketsList(List<Date> dates, boolean needToUpdate) {
        ticketsDates.clear();
        ticketsDates.addAll(dates);
        if (needToUpdate) {
            updateMonths();
        }
    }

    /**
     * Adds to the costs given before; an earlier positive cost for a day keeps precedence.
     */
    public void addCostsTo(List<Pair<Date, Integer>> costs, boolean needToUpdate) {
        costsTo.addAll(costs);
        if (needToUpdate) {
            updateMonths();
        }
    }

    public void showBaseTimetableFrom(List<Date> dates, boolean needToUpdate) {
        baseTimetableFrom.clear();
        baseTimetableFrom.addAll(dates);
        if (needToUpdate) {
            updateMonths();
        }
    }

    public Date getLastSaleDate() {
        return setting.getLastSaleDate();
    }

    /**
     * Days after this date are disabled, and the list ends with its month.
     */
    public void setLastSaleDate(Date lastSaleDate) {
        setting.setLastSaleDate(lastSaleDate);
        updateMonths();
    }

    /**
     * Recounts the months and redraws them all. The tickets calendar also runs up to its latest
     * ticket.
     */
    private void updateMonths() {
        Date firstDate = setting.getFirstSaleDate() != null ? setting.getFirstSaleDate() : today;
        DateTime first = CalendarHelper.dateToDateTime(firstDate);
        firstMonth = first.getMonth();
        firstYear = first.getYear();

        if (setting.getLastSaleDate() != null) {
            monthsCount = getMonthPosition(CalendarHelper.dateToDateTime(setting.getLastSaleDate())) + 1;
        } else {
            monthsCount = DEFAULT_MONTHS_COUNT;
        }
        if (type == CalendarType.TICKETS_LIST) {
            for (Date date : ticketsDates) {
                monthsCount = Math.max(monthsCount, getMonthPosition(CalendarHelper.dateToDateTime(date)) + 1);
            }
        }
        monthsCount = Math.max(monthsCount, 1);
        monthsAdapter.notifyDataSetChanged();
    }

    /**
     * Index of the date's month in the list; negative for months before the first one.
     */
    private int getMonthPosition(DateTime dateTime) {
        return (dateTime.getYear() - firstYear) * 12 + dateTime.getMonth() - firstMonth;
    }

    private View createWeekDaysHeader() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        String[] weekDays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Monday first: 2 (Monday) .. 7 (Saturday), then 1 (Sunday).
            int weekDay = (CalendarHelper.MONDAY - 1 + i) % DAYS_IN_WEEK + 1;
            TextView dayView = new TextView(getContext());
            dayView.setText(weekDays[weekDay]);
            dayView.setGravity(Gravity.CENTER);
            dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_title_year_color));
            header.addView(dayView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return header;
    }

    private class MonthsAdapter extends RecyclerView.Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            int monthIndex = firstMonth - 1 + position;
            holder.bind(monthIndex % 12 + 1, firstYear + monthIndex / 12);
        }

        @Override
        public int getItemCount() {
            return monthsCount;
        }
    }

    private class MonthHolder extends RecyclerView.ViewHolder implements CalendarAdapter.OnDateClickListener {
        private final TextView titleView;
        private final MonthGridView gridView;
        private CalendarAdapter adapter;

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout monthLayout = (LinearLayout) itemView;
            monthLayout.setOrientation(VERTICAL);
            monthLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            monthLayout.addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            gridView = new MonthGridView(context);
            monthLayout.addView(gridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * month is 1-based, as in DateTime.
         */
        void bind(int month, int year) {
            titleView.setText(CalendarHelper.getMonthTitleForHolder(itemView.getContext(), month - 1, year));
            if (adapter == null) {
                adapter = new CalendarAdapter(itemView.getContext(), this, month, year, today, setting.getFirstSaleDate());
                adapter.setLastSaleDate(setting.getLastSaleDate());
                setting.addListener(adapter);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(adapter);
            } else if (!adapter.check(month, year)) {
                adapter.reuse(this, month, year);
            }
            // The per-day lists follow the grid that reuse has just built.
            adapter.setToday(today);
            adapter.setSelectedDate(selectedDate);
            adapter.setCostsTo(costsTo);
            adapter.setBaseTimetableFrom(baseTimetableFrom);
            if (type == CalendarType.TICKETS_LIST) {
                adapter.setTicketsList(ticketsDates);
            } else {
                adapter.setTicketsDates(ticketsDates);
            }
            adapter.notifyDataSetChanged();
            // a grid bound while off the window has no observer: the layout asked here refills its cells when it comes back
            gridView.requestLayout();
        }

        /**
         * The clicked day becomes the one selected day of the whole calendar.
         */
        @Override
        public void onDateClick(DateTime dateTime, Date date, View view) {
            selectedDate = date;
            monthsAdapter.notifyDataSetChanged();
            if (dateClickListener != null) {
                dateClickListener.onDateClick(date, view, getAdapterPosition());
            }
        }
    }

    /**
     * A grid as tall as all its rows, so the months list scrolls rather than the grid.
     */
    private static class MonthGridView extends GridView {

        MonthGridView(Context context) {
            super(context);
            setNumColumns(DAYS_IN_WEEK);
            setStretchMode(STRETCH_COLUMN_WIDTH);
            setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }
}
