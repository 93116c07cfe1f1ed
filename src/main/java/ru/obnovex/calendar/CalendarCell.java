/*
 * A square Android view that draws one day of a calendar grid. A fill overload stores the date,
 * the month and year being shown, a CalendarCellStyle and data for one mode: route prices and
 * timetable flags, ticket marks, or business-trip flags. onMeasure records the cell size, and
 * onDraw hands the stored state to CalendarCellDrawHelper, choosing a business-trip line, a ticket
 * mark, or the day number with prices. The main fill also sets background, tag and accessibility
 * description, while the business-trip overloads only store flags.
 */
package ru.obnovex.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import hirondelle.date4j.DateTime;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class CalendarCell extends View {

    /**
     * Side length in pixels from the last onMeasure; passed to the draw helpers only on API level
     * JELLY_BEAN and below, and 0 until the first measure.
     */
    int cellSize;
    private int mMonth;
    private int mYear;
    private Paint paint;
    private DateTime mCellTime;
    private CalendarCellStyle mCellStyle;
    private boolean isHasTicketForDate;
    private boolean isHasBaseTimetableTo;
    private boolean isHasBaseTimetableBack;
    /**
     * When the ticket flag is set and the style is not DISABLED, onDraw draws a ticket mark
     * instead of the day number and prices.
     */
    private boolean isHasTicketForTicketsCalendar;
    private boolean isHasNearTicketForTicketsCalendar;
    /**
     * -1 means no price. fill treats both -1 and Integer.MAX_VALUE as no price and then stores -1,
     * so a reused cell does not keep its earlier price.
     */
    private int mPriceTo = -1;
    private int mPriceBack = -1;

    private boolean isStartBusinessDate;
    private boolean isFinishBusinessDate;
    private boolean isBusinessDateBetween;
    /**
     * Only the six-argument business fill writes these; the four-argument one leaves their earlier
     * values.
     */
    private boolean topEdge, bottomEdge;
    /**
     * When true, onDraw draws only the business-trip line and ignores date, style and prices.
     */
    private boolean isBusinessPassCalendar = false;

    private Context mContext;

    public CalendarCell(Context context) {
        super(context);
        mContext = context;
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
    }

    public void fill(DateTime cellTime,
                     int month,
                     int year,
                     CalendarCellStyle cellStyle,
                     int priceTo,
                     int priceBack,
                     boolean isHasBaseTimetableTo,
                     boolean isHasBaseTimetableBack,
                     boolean isHasTicketForDate) {
        mCellTime = cellTime;
        mMonth = month;
        mYear = year;
        mCellStyle = cellStyle;
        this.isHasTicketForDate = isHasTicketForDate;

        // A price of Integer.MAX_VALUE is stored as -1: 1500 stays 1500, while MAX_VALUE becomes
        // -1 and hasPriceTo then returns false.
        mPriceTo = priceTo != Integer.MAX_VALUE ? priceTo : -1;
        mPriceBack = priceBack != Integer.MAX_VALUE ? priceBack : -1;
        this.isHasBaseTimetableTo = isHasBaseTimetableTo;
        this.isHasBaseTimetableBack = isHasBaseTimetableBack;
        invalidate();
        // A style with no background of its own gives null here, which removes the cell's
        // background.
        setBackgroundDrawable(cellStyle.getBackgroundDrawable(getContext()));
        // Only cells of the shown month and year get a dd.MM.yyyy tag and matching description;
        // other cells keep the tag they had.
        if(month == cellTime.getMonth() && year == cellTime.getYear()){
            setTag(CalendarHelper.getDateForTag(cellTime));
            setContentDescription(CalendarHelper.getDateForTag(cellTime));
        }
        // The id is set only for LAST_SALE_DAY and is not cleared when a later fill passes another
        // style.
        if (cellStyle.equals(CalendarCellStyle.LAST_SALE_DAY)){
            setId(R.id.last_sale_day);
        }
        // Runs last, so for dates in the current calendar year it replaces the description set
        // above with day and month name.
        setContentDescription();
    }

    /**
     * Stores business-trip flags only; it does not call invalidate, so the cell shows them on its
     * next redraw.
     */
    public void fill(boolean isBusinessPassCalendar, boolean isStartBusinessDate,
                     boolean isFinishBusinessDate, boolean isBusinessDateBetween) {

        this.isBusinessPassCalendar = isBusinessPassCalendar;
        this.isStartBusinessDate = isStartBusinessDate;
        this.isFinishBusinessDate = isFinishBusinessDate;
        this.isBusinessDateBetween = isBusinessDateBetween;
    }

    public void fill(boolean isBusinessPassCalendar, boolean isStartBusinessDate,
                     boolean isFinishBusinessDate, boolean isBusinessDateBetween,
                     boolean topEdge, boolean bottomEdge) {

        this.isBusinessPassCalendar = isBusinessPassCalendar;
        this.isStartBusinessDate = isStartBusinessDate;
        this.isFinishBusinessDate = isFinishBusinessDate;
        this.isBusinessDateBetween = isBusinessDateBetween;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
    }

    /**
     * Tickets-calendar variant. It passes -1 prices and false flags to the main fill. Those -1
     * prices clear any prices stored earlier.
     */
    public void fill(DateTime cellTime,
                     int month,
                     int year,
                     CalendarCellStyle cellStyle,
                     boolean isHasTicketForTicketsCalendar) {
        this.isHasTicketForTicketsCalendar = isHasTicketForTicketsCalendar;
        this.isHasNearTicketForTicketsCalendar = false;
        // The main fill also clears isHasTicketForDate and both timetable flags, and sets style,
        // tag and background.
        fill(cellTime, month, year, cellStyle, -1, -1, false, false, false);
    }

    public void fill(DateTime cellTime,
                     int month,
                     int year,
                     CalendarCellStyle cellStyle,
                     boolean isHasTicketForTicketsCalendar,
                     boolean isHasNearTicketForTicketsCalendar) {
        this.isHasTicketForTicketsCalendar = isHasTicketForTicketsCalendar;
        this.isHasNearTicketForTicketsCalendar = isHasNearTicketForTicketsCalendar;
        fill(cellTime, month, year, cellStyle, -1, -1, false, false, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions, so the cell is always square: a width of 120
        // px gives 120 by 120, whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        cellSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(cellSize, cellSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isBusinessPassCalendar) {
            // Ticket mode: the near-ticket flag picks the near mark over the plain one; on API
            // level JELLY_BEAN and below each helper also gets cellSize.
            if (isHasTicketForTicketsCalendar && mCellStyle != CalendarCellStyle.DISABLED) {
                if (isHasNearTicketForTicketsCalendar) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                        CalendarCellDrawHelper.drawNearTicketMark(mCellTime, mMonth, mYear, canvas, paint, cellSize, mContext);
                    } else {
                        CalendarCellDrawHelper.drawNearTicketMark(mCellTime, mMonth, mYear, canvas, paint, mContext);
                    }
                } else {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                        CalendarCellDrawHelper.drawTicketMark(mCellTime, mMonth, mYear, canvas, paint, cellSize, mContext);
                    } else {
                        CalendarCellDrawHelper.drawTicketMark(mCellTime, mMonth, mYear, canvas, paint, mContext);
                    }
                }
            } else {
                //Draw day of month
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    // Day number, outbound price and return price are drawn in that order onto the
                    // same canvas and paint.
                    CalendarCellDrawHelper.drawMonthDay(mCellTime, mMonth, mYear, mCellStyle, isHasTicketForDate, canvas, paint, cellSize, mContext);
                } else {
                    CalendarCellDrawHelper.drawMonthDay(mCellTime, mMonth, mYear, mCellStyle, isHasTicketForDate, canvas, paint, mContext);
                }

                //Draw to price
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    CalendarCellDrawHelper.drawToPrice(mCellTime, mMonth, mYear, mCellStyle, mPriceTo, isHasBaseTimetableTo, canvas, paint, cellSize, mContext);
                } else {
                    CalendarCellDrawHelper.drawToPrice(mCellTime, mMonth, mYear, mCellStyle, mPriceTo, isHasBaseTimetableTo, canvas, paint, mContext);
                }

                //Draw back price
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    CalendarCellDrawHelper.drawBackPrice(mCellTime, mMonth, mYear, mCellStyle, mPriceBack, isHasBaseTimetableBack, canvas, paint, cellSize, mContext);
                } else {
                    CalendarCellDrawHelper.drawBackPrice(mCellTime, mMonth, mYear, mCellStyle, mPriceBack, isHasBaseTimetableBack, canvas, paint, mContext);
                }
            }
        } else {
            // This line uses no date or style, only the start, finish and between flags and the
            // two edge flags.
            CalendarCellDrawHelper.drawBusinessTripLine(canvas, paint, mContext, isStartBusinessDate, isFinishBusinessDate, isBusinessDateBetween, topEdge, bottomEdge );
        }
    }

    /**
     * Builds text such as "5 March": date4j months run 1 to 12, so month 3 indexes element 2 of
     * the default locale's month names. Any exception, such as no date stored yet, is swallowed
     * and the description stays as it was.
     */
    private void setContentDescription() {
        try {
            if (mCellTime.getYear().equals(Calendar.getInstance().get(Calendar.YEAR)))
                setContentDescription(mCellTime.getDay() + " " + new DateFormatSymbols(Locale.getDefault()).getMonths()[mCellTime.getMonth() - 1]);
        } catch (Exception ignored) {
        }
    }

    /**
     * -1 and Integer.MAX_VALUE mean no price; any other value, 0 included, counts as a price.
     */
    public boolean hasPriceTo() {
        return mPriceTo != -1 && mPriceTo != Integer.MAX_VALUE;
    }

    public boolean hasPriceBack() {
        return mPriceBack != -1 && mPriceBack != Integer.MAX_VALUE;
    }

    public boolean isHasTicketForTicketsCalendar() {
        return isHasTicketForTicketsCalendar;
    }

    public CalendarCellStyle getmCellStyle() {
        return mCellStyle;
    }
}
