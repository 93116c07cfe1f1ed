/*
 * Shows a themed AppDatePickerDialog for a start date, an optional title and optional min and max
 * bounds, and forwards the chosen date to the caller's listener at most once. The public overloads
 * fill in null defaults and all end in showDatePickerDialog. That method builds the dialog, widens
 * the bounds to whole days, applies them, sets the title and shows the dialog. The min and max
 * Calendars passed in are changed in place.
 */
package ru.obnovex.feature.datePicker

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.widget.DatePicker

import java.util.Calendar

import ru.zalridex.R
import ru.obnovex.core.common.utils.locale.LocaleContextWrapper
import ru.obnovex.core.common.utils.locale.LocaleManager
import ru.obnovex.core.common.utils.text.CoreTextUtils

class DatePickerUtils(private val context: Context) {

    fun showCommonCalendarDialog(
        date: Calendar?,
        title: String? = null,
        minDate: Calendar? = null,
        maxDate: Calendar? = null,
        onDateSetListener: DatePickerDialog.OnDateSetListener,
    ) {
        // A null date opens the picker on the current day.
        val c = date ?: Calendar.getInstance()

        showDatePickerDialog(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], title, minDate, maxDate, onDateSetListener)
    }

    fun showCommonCalendarDialog(
        date: Calendar?,
        onDateSetListener: DatePickerDialog.OnDateSetListener
    ) {
        showCommonCalendarDialog(date, null, null, null, onDateSetListener)
    }

    fun showCommonCalendarDialog(date: Calendar?, title: String?, onDateSetListener: DatePickerDialog.OnDateSetListener) {
        showCommonCalendarDialog(date, title, null, null, onDateSetListener)
    }

    fun showCommonCalendarDialog(date: Calendar?, title: String?, minDate: Calendar?, onDateSetListener: DatePickerDialog.OnDateSetListener) {
        showCommonCalendarDialog(date, title, minDate, null, onDateSetListener)
    }

    private fun showDatePickerDialog(
        defaultYear: Int,
        defaultMonth: Int,
        defaultDay: Int,
        title: String?,
        minDate: Calendar?,
        maxDate: Calendar?,
        onDateSetListener: DatePickerDialog.OnDateSetListener
    ) {
        LocaleContextWrapper.wrap(context, LocaleManager.instance().loadLanguage().locale)
        val datePickerDialog: AppDatePickerDialog

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            datePickerDialog = AppDatePickerDialog(
                context, R.style.DatePickerDialogTheme,
                OnDateSetListener(onDateSetListener),
                defaultYear, defaultMonth, defaultDay
            )
        } else {
            datePickerDialog = AppDatePickerDialog(
                context, R.style.DatePickerDialogTheme,
                OnDateSetListener(onDateSetListener),
                defaultYear, defaultMonth, defaultDay
            )
        }
        // A touch outside the dialog does not cancel it.
        datePickerDialog.setCanceledOnTouchOutside(false)
        var dialogIsValid = true
        // If both bounds are given and max is not strictly after min, neither bound is applied; a
        // single bound on its own is always applied.
        if (maxDate != null && minDate != null) {
            dialogIsValid = maxDate.after(minDate)
        }
        if (dialogIsValid && maxDate != null) {
            // Moves max to the last millisecond of its day so that day stays selectable, e.g. 10
            // May 14:00 becomes 10 May 23:59:59.999.
            maxDate[Calendar.HOUR_OF_DAY] = 23
            maxDate[Calendar.MINUTE] = 59
            maxDate[Calendar.SECOND] = 59
            maxDate[Calendar.MILLISECOND] = 999
            try {
                val datePicker = datePickerDialog.datePicker
                datePicker.maxDate = maxDate.timeInMillis
            } catch (e: Exception) {
                // If setting the max throws, the max falls back to 60 days from now; if that also
                // throws, the picker is left with no max set here.
                val maxDate2 = Calendar.getInstance()
                maxDate2.add(Calendar.DAY_OF_MONTH, 60)
                try {
                    val datePicker = datePickerDialog.datePicker
                    datePicker.maxDate = maxDate2.timeInMillis
                } catch (e2: Exception) {
                }
            }
        }
        if (dialogIsValid && minDate != null) {
            // Moves min to midnight so that its whole day is selectable.
            minDate[Calendar.HOUR_OF_DAY] = 0
            minDate[Calendar.MINUTE] = 0
            minDate[Calendar.SECOND] = 0
            minDate[Calendar.MILLISECOND] = 0
            try {
                val datePicker = datePickerDialog.datePicker
                datePicker.minDate = minDate.timeInMillis
            } catch (e: Exception) {
                // The fallback min is today with hour and minute zeroed; seconds and milliseconds
                // keep their current values, and a second failure is ignored.
                val minDate2 = Calendar.getInstance()
                minDate2[Calendar.HOUR_OF_DAY] = 0
                minDate2[Calendar.MINUTE] = 0
                try {
                    val datePicker = datePickerDialog.datePicker
                    datePicker.minDate = minDate2.timeInMillis
                } catch (e2: Exception) {
                }
            }
        }
        // Only a title that passes the emptiness check becomes fixedTitle, which then survives
        // date changes.
        if (!CoreTextUtils.isEmpty(title)) {
            datePickerDialog.fixedTitle = title
        }
        datePickerDialog.show()
    }

    /**
     * Wraps the caller's listener so that it fires at most once for each dialog, even if onDateSet
     * is called again; a null listener is skipped.
     */
    private class OnDateSetListener constructor(private val onDateSetListener: DatePickerDialog.OnDateSetListener?) :
        DatePickerDialog.OnDateSetListener {

        private var wasCalled = false

        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            if (!wasCalled) {
                onDateSetListener?.onDateSet(view, year, monthOfYear, dayOfMonth)
            }
            wasCalled = true
        }
    }
}
