/*
 * Keeps the first and last sale dates and pushes each new value to the listeners synchronously, in
 * the order they were added. Each getter returns the last value set, or null until one is set.
 */
package ru.obnovex.calendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Settings shared by all months of a calendar. Each change is passed on to every registered
 * listener.
 */
public class CalendarSetting {

    public interface OnSettingChangeListener {
        void onFirstSaleDateChanged(Date firstSaleDate);

        void onLastSaleDateChanged(Date lastSaleDate);

        void onLocaleChanged(Locale locale);
    }

    /**
     * Listeners are never removed here, and a listener added twice is notified twice.
     */
    private final List<OnSettingChangeListener> listeners = new ArrayList<>();
    private Date firstSaleDate;
    private Date lastSaleDate;

    public void addListener(OnSettingChangeListener listener) {
        listeners.add(listener);
    }

    public Date getFirstSaleDate() {
        return firstSaleDate;
    }

    public void setFirstSaleDate(Date firstSaleDate) {
        // The field is set before the listeners run, so a listener that calls the getter sees the
        // new date. Every call notifies, even when the date is unchanged or null.
        this.firstSaleDate = firstSaleDate;
        for (OnSettingChangeListener listener : listeners) {
            listener.onFirstSaleDateChanged(firstSaleDate);
        }
    }

    public Date getLastSaleDate() {
        return lastSaleDate;
    }

    public void setLastSaleDate(Date lastSaleDate) {
        this.lastSaleDate = lastSaleDate;
        for (OnSettingChangeListener listener : listeners) {
            listener.onLastSaleDateChanged(lastSaleDate);
        }
    }
}
