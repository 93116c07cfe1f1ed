/*
 * Per-state look of a calendar day cell: each constant may override the date text color, the
 * background drawable and whether the day counts as today, and otherwise falls back to the
 * defaults at the end of the enum. CalendarCell.fill sets its background from
 * getBackgroundDrawable and onDraw passes the style to the draw helpers.
 */
package ru.obnovex.calendar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public enum CalendarCellStyle {
    COMMON {
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.calendar_cell_selector);
        }
    },
    /**
     * Overrides nothing, so it has the default date color, no background and is not today;
     * CalendarCell gives such cells a fixed view id.
     */
    LAST_SALE_DAY,
    /**
     * TODAY, TODAY_SELECTED and RANGE_START_TODAY are the only constants whose isToday returns
     * true.
     */
    TODAY {
        @Override
        public int getDateColor(Context context) {
            return context.getResources().getColor(R.color.nero);
        }

        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return context.getResources().getDrawable(R.drawable.background_cell_today);
        }

        @Override
        public boolean isToday() {
            return true;
        }

    },
    TODAY_SELECTED {
        @Override
        public int getDateColor(Context context) {
            return context.getResources().getColor(R.color.nero);
        }

        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return context.getResources().getDrawable(R.drawable.background_cell_selected);
        }

        @Override
        public boolean isToday() {
            return true;
        }

    },
    DISABLED {
        @Override
        public int getDateColor(Context context) {
            return context.getResources().getColor(R.color.calendar_date_disabled);
        }
    },
    SELECTED {
        @Override
        public int getDateColor(Context context) {
            return context.getResources().getColor(R.color.nero);
        }

        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return context.getResources().getDrawable(R.drawable.background_cell_selected);
        }

    },
    /**
     * RANGE_START and RANGE_START_TODAY share one start drawable and differ only in isToday.
     */
    RANGE_START {
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.date_range_start_drawable);
        }
    },
    RANGE_START_TODAY {
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.date_range_start_drawable);
        }

        @Override
        public boolean isToday() {
            return true;
        }
    },

    RANGE_END {
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.date_range_end_drawable);
        }
    },
    /**
     * Builds a new ColorDrawable on each call rather than loading a drawable resource.
     */
    RANGE_MIDDLE {
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return new ColorDrawable(ContextCompat.getColor(context, R.color.calendar_range_color));
        }
    },
    RANGE_START_END {
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return ContextCompat.getDrawable(context, R.drawable.calendar_tuda_obratno);
        }
    },
    /**
     * Date color is fully transparent.
     */
    OTHER_MONTH {
        @Override
        public int getDateColor(Context context) {
            return context.getResources().getColor(android.R.color.transparent);
        }
    };

    /**
     * Default date color for constants that do not override it: COMMON, LAST_SALE_DAY and all
     * range styles.
     */
    public int getDateColor(Context context) {
        return context.getResources().getColor(R.color.calendar_date);
    }

    /**
     * Default null background, used by LAST_SALE_DAY, DISABLED and OTHER_MONTH;
     * setBackgroundDrawable(null) in CalendarCell then removes the cell background.
     */
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }

    public boolean isToday() {
        return false;
    }
}
