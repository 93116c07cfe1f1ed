package ru.obnovex.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import hirondelle.date4j.DateTime;

import ru.obnovex.calendar.utils.DisplayUtils;

/**
 * Класс помощник для отрисовки разметки на календаре.
 */
public class CalendarCellDrawHelper {
    /**
     * Mark margins and text sizes are in dp and pass through DisplayUtils.convertDpToPixel before
     * use. Stroke widths and all business trip line sizes are raw pixels.
     */
    private static final int DEFAULT_RIGHT_LEFT_MARK_MARGIN = 10;
    private static final int DEFAULT_TOP_BOTTOM_MARK_MARGIN = 5;
    private static final int DATE_TEXT_SIZE = 16;
    private static final int PRICE_TEXT_SIZE = 9;
    /**
     * Tangent of 30 degrees (1/sqrt(3)). A slanted stroke that runs about height across and height
     * * TANG30 up or down meets the baseline at about 30 degrees.
     */
    private static final float TANG30 = 0.57735f;
    /**
     * Mark segments are built on the first call that needs them and reused by later cells of the
     * same size; a cell of another size (a turned phone, another calendar) counts them again. Both
     * overloads of each mark share the same array.
     */
    private static float[] sBaseTimetableToMarkCoordinate;
    private static float[] sBaseTimetableBackMarkCoordinate;
    /** The cell size the arrays above were counted for. */
    private static int sBaseTimetableToMarkCellWidth;
    private static int sBaseTimetableBackMarkCellWidth;
    private static int sBaseTimetableBackMarkCellHeight;

    /**
     * Отрисовка даты месяца, к которой относится ячейка календаря.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param style Стиль ячейки календаря.
     * @param isNeedToMark Нужно ли отрисовку даты сделать жирной.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    static void drawMonthDay(DateTime dateTime,
                             int monthCount,
                             int yearCount,
                             CalendarCellStyle style,
                             boolean isNeedToMark,
                             Canvas canvas,
                             Paint paint,
                             Context context) {
        // The paint is shared and mutated. Everything this method relies on is set here, before
        // the null and month checks, so the paint changes even when nothing is drawn.
        paint.setTextSize(DisplayUtils.convertDpToPixel(DATE_TEXT_SIZE, context));
        paint.setStrokeWidth(5f);
        if (isNeedToMark){
           // Index 2 is the face used for marked dates and index 0 the plain one. The price text
           // and the ticket marks always use index 2.
           paint.setTypeface(CalendarHelper.sFonts[2]);
        } else {
            paint.setTypeface(CalendarHelper.sFonts[0]);
        }
        paint.setColor(style.getDateColor(context));
        // Null dates and cells outside the displayed month and year are left blank.
        if (dateTime != null
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {
            String dateDigit = String.valueOf(dateTime.getDay());
            int textWidth = (int) paint.measureText(dateDigit);
            int cellWidth = canvas.getWidth();

            // The baseline is set for vertical centring. Ascent is negative, so subtracting
            // (descent + ascent) / 2 moves the baseline down by half the glyph box. For example,
            // ascent -30 and descent 8 give (8 - 30) / 2 = -11, so the baseline is at height / 2 +
            // 11.
            canvas.drawText(dateDigit, cellWidth / 2 - textWidth / 2, (int) ((canvas.getHeight() / 2) - (((paint.descent() + paint.ascent()) / 2))), paint);
        }
    }

    /**
     * Отрисовка даты месяца, к которой относится ячейка календаря.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param style Стиль ячейки календаря.
     * @param isNeedToMark Нужно ли отрисовку даты сделать жирной.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    static void drawMonthDay(DateTime dateTime,
                             int monthCount,
                             int yearCount,
                             CalendarCellStyle style,
                             boolean isNeedToMark,
                             Canvas canvas,
                             Paint paint,
                             int cellWidth,
                             Context context) {
        paint.setTextSize(DisplayUtils.convertDpToPixel(DATE_TEXT_SIZE, context));
        paint.setStrokeWidth(5f);
        if (isNeedToMark){
            paint.setTypeface(CalendarHelper.sFonts[2]);
        } else {
            paint.setTypeface(CalendarHelper.sFonts[0]);
        }
        paint.setColor(style.getDateColor(context));
        if (dateTime != null
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {
            String dateDigit = String.valueOf(dateTime.getDay());
            int textWidth = (int) paint.measureText(dateDigit);


            // The vertical centre is taken as cellWidth / 2, so this overload assumes a square
            // cell whatever the canvas height is.
            canvas.drawText(dateDigit, cellWidth / 2 - textWidth / 2, (int) (cellWidth / 2 - (((paint.descent() + paint.ascent()) / 2))), paint);
        }
    }

    /**
     * Отрисовка разметки к цене
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param style Стиль ячейки календаря.
     * @param price Цена.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    static void drawToPrice(DateTime dateTime,
                            int monthCount,
                            int yearCount,
                            CalendarCellStyle style,
                            int price,
                            boolean isNeedToRecountMarkCoordinate,
                            Canvas canvas,
                            Paint paint,
                            Context context) {
        // -1 and Integer.MAX_VALUE mean there is no price, and such cells get the triangle mark
        // instead of text. dateTime is dereferenced without a null check, so callers must pass a
        // date.
        if (price != -1
                && price != Integer.MAX_VALUE
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            paint.setTextSize(DisplayUtils.convertDpToPixel(PRICE_TEXT_SIZE, context));
            paint.setStrokeWidth(3f);
            paint.setTypeface(CalendarHelper.sFonts[2]);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            // The number is formatted through the calendar_cell_row_price string resource, so the
            // text around it comes from resources.
            String priceString = context.getString(R.string.calendar_cell_row_price, price);


            int textWidth = (int) paint.measureText(priceString);
            int cellWidth = canvas.getWidth();

            // Horizontal centring. Both halves use integer division and the measured width is
            // truncated, so the text can be off by a pixel.
            int firstPos = (cellWidth / 2 - textWidth / 2);
            Rect bounds = new Rect();
            paint.getTextBounds(priceString, 0, priceString.length(), bounds);
            // The baseline is set at the text height plus 3 dp from the top, so the price sits in
            // the top strip of the cell above the centred date.
            canvas.drawText(priceString, firstPos, bounds.height() + (int) DisplayUtils.convertDpToPixel(3f, context), paint);
        } else if (dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            // Reached only for a sentinel price in an enabled cell of the displayed month.
            // DISABLED cells and cells of other months get neither a price nor a mark.
            drawBaseTimetableToMark(dateTime,
                    monthCount,
                    yearCount,
                    isNeedToRecountMarkCoordinate,
                    canvas,
                    paint,
                    context);

        }
    }

    /**
     * Отрисовка разметки к цене
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param style Стиль ячейки календаря.
     * @param price Цена.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    static void drawToPrice(DateTime dateTime,
                            int monthCount,
                            int yearCount,
                            CalendarCellStyle style,
                            int price,
                            boolean isNeedToRecountMarkCoordinate,
                            Canvas canvas,
                            Paint paint,
                            int cellWidth,
                            Context context) {
        if (price != -1
                && price != Integer.MAX_VALUE
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            paint.setTextSize(DisplayUtils.convertDpToPixel(PRICE_TEXT_SIZE, context));
            paint.setStrokeWidth(3f);
            paint.setTypeface(CalendarHelper.sFonts[2]);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            String priceString = context.getString(R.string.calendar_cell_row_price, price);


            int textWidth = (int) paint.measureText(priceString);
            int firstPos = (cellWidth / 2 - textWidth / 2);
            Rect bounds = new Rect();
            paint.getTextBounds(priceString, 0, priceString.length(), bounds);
            canvas.drawText(priceString, firstPos, bounds.height() + (int) DisplayUtils.convertDpToPixel(3f, context), paint);
        } else if (dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            drawBaseTimetableToMark(dateTime,
                    monthCount,
                    yearCount,
                    isNeedToRecountMarkCoordinate,
                    canvas,
                    paint,
                    cellWidth,
                    context);
        }
    }

    /**
     * Отрисовка разметки обратной цены.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param style Стиль ячейки календаря.
     * @param price Цена.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    static void drawBackPrice(DateTime dateTime,
                              int monthCount,
                              int yearCount,
                              CalendarCellStyle style,
                              int price,
                              boolean isNeedToRecountMarkCoordinate,
                              Canvas canvas,
                              Paint paint,
                              Context context) {
        if (price != -1
                && price != Integer.MAX_VALUE
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            paint.setTextSize(DisplayUtils.convertDpToPixel(PRICE_TEXT_SIZE, context));
            paint.setStrokeWidth(3f);
            paint.setTypeface(CalendarHelper.sFonts[2]);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            String priceString = context.getString(R.string.calendar_cell_row_price, price);

            int textWidth = (int) paint.measureText(priceString);
            int cellWidth = canvas.getWidth();
            int firstPos = (cellWidth / 2 - textWidth / 2);
            Rect bounds = new Rect();
            paint.getTextBounds(priceString, 0, priceString.length(), bounds);
            // The baseline is set at the canvas height minus the text height plus 2 dp, which puts
            // the return price in the bottom strip of the cell.
            canvas.drawText(priceString, firstPos, canvas.getHeight() - bounds.height() + (int) DisplayUtils.convertDpToPixel(2f, context), paint);
        } else if (dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            drawBaseTimetableBackMark(dateTime,
                    monthCount,
                    yearCount,
                    isNeedToRecountMarkCoordinate,
                    canvas,
                    paint,
                    context);

        }
    }

    /**
     * Отрисовка разметки обратной цены.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param style Стиль ячейки календаря.
     * @param price Цена.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    static void drawBackPrice(DateTime dateTime,
                              int monthCount,
                              int yearCount,
                              CalendarCellStyle style,
                              int price,
                              boolean isNeedToRecountMarkCoordinate,
                              Canvas canvas,
                              Paint paint,
                              int cellWidth,
                              Context context) {
        if (price != -1
                && price != Integer.MAX_VALUE
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            paint.setTextSize(DisplayUtils.convertDpToPixel(PRICE_TEXT_SIZE, context));
            paint.setStrokeWidth(3f);
            paint.setTypeface(CalendarHelper.sFonts[2]);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            String priceString = context.getString(R.string.calendar_cell_row_price, price);

            int textWidth = (int) paint.measureText(priceString);
            int firstPos = (cellWidth / 2 - textWidth / 2);
            Rect bounds = new Rect();
            paint.getTextBounds(priceString, 0, priceString.length(), bounds);
            // cellWidth stands in for the cell height, as in the other cellWidth overloads.
            canvas.drawText(priceString, firstPos, cellWidth - bounds.height() + (int) DisplayUtils.convertDpToPixel(2f, context), paint);
        } else if (dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount
                && !style.equals(CalendarCellStyle.DISABLED)) {
            drawBaseTimetableBackMark(dateTime,
                    monthCount,
                    yearCount,
                    isNeedToRecountMarkCoordinate,
                    canvas,
                    paint,
                    cellWidth,
                    context);

        }
    }

    /**
     * Отрисовка разметки треугольника.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    private static void drawBaseTimetableToMark(DateTime dateTime,
                                                int monthCount,
                                                int yearCount,
                                                boolean isNeedToRecountMarkCoordinate,
                                                Canvas canvas,
                                                Paint paint,
                                                Context context) {
        // isNeedToRecountMarkCoordinate only decides whether the mark is drawn. When it is false
        // nothing is drawn, and when it is true a filled cache is reused unless the cell size
        // changed.
        if (isNeedToRecountMarkCoordinate
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {

            paint.setStrokeWidth(3);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

            // The cache is filled again only when this canvas's width differs from the counted one.
            if (sBaseTimetableToMarkCoordinate == null || sBaseTimetableToMarkCellWidth != canvas.getWidth()) {
                sBaseTimetableToMarkCellWidth = canvas.getWidth();
                // Worked example at 2 px per dp with a 140 px cell: both side margins are 20 px,
                // so width = 140 - 40 = 100 and height = 100 / 3 = 33.
                int width = (canvas.getWidth() - (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) * 2);
                int height = width / 3;
                int startX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context);
                int endX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + width;
                // startY is the larger of the top margin and height. With a 10 px margin and
                // height 33, startY = 33.
                int startY = (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? height : (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context);
                // vertexX = 20 + 2 * 33 = 86, so the slanted stroke runs 34 px across to endX =
                // 120.
                int vertexX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + height * 2;
                // The vertex is raised above the baseline by height * TANG30, or by margin *
                // TANG30 when the margin is larger. In the example, 33 - (int)(33 * 0.57735) = 33
                // - 19 = 14.
                int vertexY = startY - (int) ((int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? height * TANG30 : (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) * TANG30);
                // drawLines reads four floats per segment. The first segment is the baseline from
                // start to end, and the second runs from the vertex down to the right end, forming
                // a head on the right.
                sBaseTimetableToMarkCoordinate = new float[]{
                        startX, startY,
                        endX,  startY,
                        vertexX, vertexY,
                        endX,  startY
                };
            }
            canvas.drawLines(sBaseTimetableToMarkCoordinate, paint);
        }
    }

    /**
     * Отрисовка разметки треугольника.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    private static void drawBaseTimetableToMark(DateTime dateTime,
                                                int monthCount,
                                                int yearCount,
                                                boolean isNeedToRecountMarkCoordinate,
                                                Canvas canvas,
                                                Paint paint,
                                                int cellWidth,
                                                Context context) {
        if (isNeedToRecountMarkCoordinate
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {

            paint.setStrokeWidth(3);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

            if (sBaseTimetableToMarkCoordinate == null || sBaseTimetableToMarkCellWidth != cellWidth) {
                sBaseTimetableToMarkCellWidth = cellWidth;
                // Same geometry as the canvas overload, with cellWidth taking the place of the
                // canvas width.
                int width = (cellWidth - (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) * 2);
                int height = width / 3;
                int startX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context);
                int endX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + width;
                int startY = (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? height : (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context);
                int vertexX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + height * 2;
                int vertexY = startY - (int) ((int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? height * TANG30 : (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) * TANG30);
                sBaseTimetableToMarkCoordinate = new float[]{
                        startX, startY,
                        endX,  startY,
                        vertexX, vertexY,
                        endX,  startY
                };
            }
            canvas.drawLines(sBaseTimetableToMarkCoordinate, paint);
        }
    }

    /**
     * Отрисовка обратной разметки треугольника.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    private static void drawBaseTimetableBackMark(DateTime dateTime,
                                                  int monthCount,
                                                  int yearCount,
                                                  boolean isNeedToRecountMarkCoordinate,
                                                  Canvas canvas,
                                                  Paint paint,
                                                  Context context) {
        if (isNeedToRecountMarkCoordinate
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {

            paint.setStrokeWidth(3);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

            if (sBaseTimetableBackMarkCoordinate == null
                    || sBaseTimetableBackMarkCellWidth != canvas.getWidth()
                    || sBaseTimetableBackMarkCellHeight != canvas.getHeight()) {
                sBaseTimetableBackMarkCellWidth = canvas.getWidth();
                sBaseTimetableBackMarkCellHeight = canvas.getHeight();
                int width = (canvas.getWidth() - (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) * 2);
                int height = width / 3;
                int startX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context);
                int endX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + width;
                // This is the forward mark mirrored to the bottom of the cell: startY is the
                // canvas height minus the larger of margin and height. For a 140 px tall cell with
                // height 33, startY = 107.
                int startY = (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? canvas.getHeight() - height : canvas.getHeight() - (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context);
                // The vertex is one height from the left end rather than two. The stroke runs
                // height across and height * TANG30 down, which is a 30 degree slant whenever
                // height exceeds the margin.
                int vertexX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + height;
                // Added, not subtracted, because the vertex lies below the baseline. In the
                // example, 107 + 19 = 126.
                int vertexY = startY + (int) ((int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? height * TANG30 : (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) * TANG30);
                // The segments are the baseline from start to end, then a stroke from the start
                // down to the vertex, forming a head on the left.
                sBaseTimetableBackMarkCoordinate = new float[]{
                        startX, startY,
                        endX,  startY,
                        startX, startY,
                        vertexX, vertexY
                };
            }
            canvas.drawLines(sBaseTimetableBackMarkCoordinate, paint);
        }
    }

    /**
     * Отрисовка обратной разметки треугольника.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param isNeedToRecountMarkCoordinate Нужно ли отрисовать разметку.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    private static void drawBaseTimetableBackMark(DateTime dateTime,
                                                  int monthCount,
                                                  int yearCount,
                                                  boolean isNeedToRecountMarkCoordinate,
                                                  Canvas canvas,
                                                  Paint paint,
                                                  int cellWidth,
                                                  Context context) {
        if (isNeedToRecountMarkCoordinate
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {

            paint.setStrokeWidth(3);
            paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

            if (sBaseTimetableBackMarkCoordinate == null
                    || sBaseTimetableBackMarkCellWidth != cellWidth
                    || sBaseTimetableBackMarkCellHeight != cellWidth) {
                sBaseTimetableBackMarkCellWidth = cellWidth;
                sBaseTimetableBackMarkCellHeight = cellWidth;
                int width = (cellWidth - (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) * 2);
                int height = width / 3;
                int startX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context);
                int endX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + width;
                // cellWidth also serves as the cell height here, so the cell is taken as square.
                int startY = (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? cellWidth - height : cellWidth - (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context);
                int vertexX = (int) DisplayUtils.convertDpToPixel(DEFAULT_RIGHT_LEFT_MARK_MARGIN, context) + height;
                int vertexY = startY + (int) ((int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) < height ? height * TANG30 : (int) DisplayUtils.convertDpToPixel(DEFAULT_TOP_BOTTOM_MARK_MARGIN, context) * TANG30);
                sBaseTimetableBackMarkCoordinate = new float[]{
                        startX, startY,
                        endX,  startY,
                        startX, startY,
                        vertexX, vertexY
                };
            }
            canvas.drawLines(sBaseTimetableBackMarkCoordinate, paint);
        }
    }

    /**
     * Отрисовка даты месяца с отметкой о заказанном билете.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    public static void drawTicketMark(DateTime dateTime,
                                      int monthCount,
                                      int yearCount,
                                      Canvas canvas,
                                      Paint paint,
                                      Context context) {
        paint.setTextSize(DisplayUtils.convertDpToPixel(DATE_TEXT_SIZE, context));
        paint.setStrokeWidth(5f);
        // The date is always drawn in the marked face and the orders colour, with no cell style
        // involved.
        paint.setTypeface(CalendarHelper.sFonts[2]);
        paint.setColor(ContextCompat.getColor(context, R.color.calendar_date_with_orders_text));
        if (dateTime != null
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {
            String dateDigit = String.valueOf(dateTime.getDay());
            int textWidth = (int) paint.measureText(dateDigit);
            int cellWidth = canvas.getWidth();

            canvas.drawText(dateDigit, cellWidth / 2 - textWidth / 2, (int) (canvas.getHeight() / 2 - (((paint.descent() + paint.ascent()) / 2))), paint);
        }
    }

    /**
     * Отрисовка даты месяца с отметкой о заказанном билете.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    public static void drawTicketMark(DateTime dateTime,
                                      int monthCount,
                                      int yearCount,
                                      Canvas canvas,
                                      Paint paint,
                                      int cellWidth,
                                      Context context) {
        paint.setTextSize(DisplayUtils.convertDpToPixel(DATE_TEXT_SIZE, context));
        paint.setStrokeWidth(5f);
        paint.setTypeface(CalendarHelper.sFonts[2]);
        paint.setColor(ContextCompat.getColor(context, R.color.calendar_date_with_orders_text));
        if (dateTime != null
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {
            String dateDigit = String.valueOf(dateTime.getDay());
            int textWidth = (int) paint.measureText(dateDigit);

            canvas.drawText(dateDigit, cellWidth / 2 - textWidth / 2, (int) (cellWidth / 2 - (((paint.descent() + paint.ascent()) / 2))), paint);
        }
    }

    /**
     * Отрисовка даты месяца с отметкой о заказанном близлежащем билете.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param cellWidth Ширина ячейки.
     * @param context Контекст приложения.
     */
    public static void drawNearTicketMark(DateTime dateTime,
                                      int monthCount,
                                      int yearCount,
                                      Canvas canvas,
                                      Paint paint,
                                      int cellWidth,
                                      Context context) {
        paint.setTextSize(DisplayUtils.convertDpToPixel(DATE_TEXT_SIZE, context));
        paint.setStrokeWidth(5f);
        paint.setTypeface(CalendarHelper.sFonts[2]);
        // The date is drawn in black whatever the cell style.
        paint.setColor(Color.BLACK);
        if (dateTime != null
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {
            String dateDigit = String.valueOf(dateTime.getDay());
            int textWidth = (int) paint.measureText(dateDigit);

            canvas.drawText(dateDigit, cellWidth / 2 - textWidth / 2, (int) (cellWidth / 2 - (((paint.descent() + paint.ascent()) / 2))), paint);

            // The dot is centred horizontally, 6 dp above the bottom, with a 3 dp radius.
            // cellWidth stands in for the height here.
            int cy = cellWidth - (int) DisplayUtils.convertDpToPixel(6, context);
            int radius = (int) DisplayUtils.convertDpToPixel(3, context);
            // The colour switches to red only after the digit is drawn, so the digit stays black
            // and only the dot is red. The paint is left red afterwards.
            paint.setColor(Color.RED);

            canvas.drawCircle(cellWidth / 2, cy, radius, paint);
        }
    }

    /**
     * Отрисовка даты месяца с отметкой о заказанном близлежащем билете.
     * @param dateTime Дата.
     * @param monthCount Номер месяца, к которому относится ячейка календаря.
     * @param yearCount Год, к которому относится ячейка календаря.
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     */
    public static void drawNearTicketMark(DateTime dateTime,
                                          int monthCount,
                                          int yearCount,
                                          Canvas canvas,
                                          Paint paint,
                                          Context context) {
        paint.setTextSize(DisplayUtils.convertDpToPixel(DATE_TEXT_SIZE, context));
        paint.setStrokeWidth(5f);
        paint.setTypeface(CalendarHelper.sFonts[2]);
        paint.setColor(Color.BLACK);
        if (dateTime != null
                && dateTime.getMonth() == monthCount
                && dateTime.getYear() == yearCount) {
            String dateDigit = String.valueOf(dateTime.getDay());
            int textWidth = (int) paint.measureText(dateDigit);
            int width = canvas.getWidth();

            canvas.drawText(dateDigit, width / 2 - textWidth / 2, (int) (canvas.getHeight() / 2 - (((paint.descent() + paint.ascent()) / 2))), paint);

            // The dot is placed 6 dp above the bottom of the canvas and centred horizontally.
            int cy = canvas.getHeight() - (int) DisplayUtils.convertDpToPixel(6, context);
            int radius = (int) DisplayUtils.convertDpToPixel(3, context);
            paint.setColor(Color.RED);

            canvas.drawCircle(width / 2, cy, radius, paint);
        }
    }

    /**
     * Отрисовка линии бизнес-поездки
     * @param canvas Система координат.
     * @param paint Кисть для рисования.
     * @param context Контекст приложения.
     * @param isPrevDayPassInBusinessTrip Находилась ли предыдущая дата в бизнес-поездке.
     * @param isCurrentDayPassInBusinessTrip Находилась ли текущая дата в бизнес-поездке.
     * @param isNextDayPassInBusinessTrip Находилась ли следующая дата в бизнес-поездке.
     * @param isFirstRow Является ли ячейка первой строчкой, из которых заполняется линия.
     * @param isLastRow Является ли ячейка последней строчкой, из которых заполняется линия.
     */
    public static void drawBusinessTripLine(Canvas canvas,
                                            Paint paint,
                                            Context context,
                                            boolean isPrevDayPassInBusinessTrip,
                                            boolean isCurrentDayPassInBusinessTrip,
                                            boolean isNextDayPassInBusinessTrip,
                                            boolean isFirstRow,
                                            boolean isLastRow) {

        // Anti-aliasing is switched on and left on for later users of this paint.
        paint.setAntiAlias(true);
        // The five branches test mutually exclusive flag sets, so at most one of them runs. When
        // prev and current are both set, or prev is set with neither current nor next, nothing is
        // drawn. Each branch draws a vertical line through the cell centre. Where there are dots,
        // they sit at height / 2 - 21, height / 2 and height / 2 + 21. The stroke width 14, radius
        // 7 and offset 21 are raw pixels with no density scaling, and the radius is half the
        // stroke width.
        if (isPrevDayPassInBusinessTrip && !isCurrentDayPassInBusinessTrip && isNextDayPassInBusinessTrip) {
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_inactive_line_color));
            paint.setStrokeWidth(14);
            // In the first row the line starts at y = 7 behind an end dot. Other rows start at 0
            // so the line joins the cell above.
            if (isFirstRow){
                canvas.drawCircle(canvas.getWidth() / 2f, 7, 7, paint);
                canvas.drawLine(canvas.getWidth() / 2f, 7, canvas.getWidth() / 2f,  canvas.getHeight() / 2f - 21, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight() / 2f - 21, paint);
            }
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f - 21, 7, paint);

            // In this branch the upper segment and upper dot use the inactive colour, and the
            // centre dot, lower dot and lower segment use the active colour.
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_active_line_color));
            paint.setStrokeWidth(14);
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, 7, paint);
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, 7, paint);
            // In the last row the line stops at height - 7 with an end dot. Other rows run to the
            // bottom edge so the line joins the cell below.
            if (isLastRow){
                canvas.drawLine(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, canvas.getWidth() / 2f,  canvas.getHeight() - 7, paint);
                canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - 7, 7, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            }
        }
        if (!isPrevDayPassInBusinessTrip && isCurrentDayPassInBusinessTrip && !isNextDayPassInBusinessTrip) {
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_active_line_color));
            paint.setStrokeWidth(14);
            if (isFirstRow){
                canvas.drawCircle(canvas.getWidth() / 2f, 7, 7, paint);
                canvas.drawLine(canvas.getWidth() / 2f, 7, canvas.getWidth() / 2f,  canvas.getHeight() / 2f - 21, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight() / 2f - 21, paint);
            }
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f - 21, 7, paint);

            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_active_line_color));
            paint.setStrokeWidth(14);
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, 7, paint);
            // The lower dot and lower segment use the inactive colour; everything above them uses
            // the active colour.
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_inactive_line_color));
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, 7, paint);
            if (isLastRow){
                canvas.drawLine(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, canvas.getWidth() / 2f,  canvas.getHeight() - 7, paint);
                canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - 7, 7, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            }
        }
        // There are no centre dots here, only a plain line in the active colour.
        if (!isPrevDayPassInBusinessTrip && !isCurrentDayPassInBusinessTrip && isNextDayPassInBusinessTrip) {
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_active_line_color));
            paint.setStrokeWidth(14);
            // isFirstRow takes priority over isLastRow. A cell that is both gets only the top end
            // dot and a line running to the bottom edge.
            if (isFirstRow){
                canvas.drawCircle(canvas.getWidth() / 2f, 7, 7, paint);
                canvas.drawLine(canvas.getWidth() / 2f, 7, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            } else if (isLastRow){
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight() - 7, paint);
                canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - 7, 7, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            }
        }
        // This is the same plain line as the branch above, drawn in the inactive colour.
        if (!isPrevDayPassInBusinessTrip && !isCurrentDayPassInBusinessTrip && !isNextDayPassInBusinessTrip) {
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_inactive_line_color));
            paint.setStrokeWidth(14);
            if (isFirstRow){
                canvas.drawCircle(canvas.getWidth() / 2f, 7, 7, paint);
                canvas.drawLine(canvas.getWidth() / 2f, 7, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            } else if (isLastRow){
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight() - 7, paint);
                canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - 7, 7, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            }
        }
        // Draws the same figure as the branch for !prev, current, !next.
        if (!isPrevDayPassInBusinessTrip && isCurrentDayPassInBusinessTrip && isNextDayPassInBusinessTrip) {
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_active_line_color));
            paint.setStrokeWidth(14);
            if (isFirstRow){
                canvas.drawCircle(canvas.getWidth() / 2f, 7, 7, paint);
                canvas.drawLine(canvas.getWidth() / 2f, 7, canvas.getWidth() / 2f,  canvas.getHeight() / 2f - 21, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f,  canvas.getHeight() / 2f - 21, paint);
            }
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f - 21, 7, paint);

            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_active_line_color));
            paint.setStrokeWidth(14);
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, 7, paint);
            paint.setColor(ContextCompat.getColor(context, R.color.business_pass_inactive_line_color));
            canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, 7, paint);
            if (isLastRow){
                canvas.drawLine(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, canvas.getWidth() / 2f,  canvas.getHeight() - 7, paint);
                canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() - 7, 7, paint);
            } else {
                canvas.drawLine(canvas.getWidth() / 2f, canvas.getHeight() / 2f + 21, canvas.getWidth() / 2f,  canvas.getHeight(), paint);
            }
        }
    }
}
