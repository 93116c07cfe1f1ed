/*
 * Extends the platform date picker dialog. On Lollipop and later, a date changed in the picker is
 * first clamped to the picker's min and max, and only then passed to the base class. A title set
 * through fixedTitle is reapplied after every change, so it stays in place while the user scrolls
 * dates.
 */
package ru.obnovex.feature.datePicker

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.widget.DatePicker

import java.util.Calendar

class AppDatePickerDialog(
    context: Context,
    themeResId: Int,
    listener: OnDateSetListener?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, themeResId, listener, year, monthOfYear, dayOfMonth) {

    /**
     * Setting this shows the title at once, and onDateChanged applies it again after each change.
     */
    var fixedTitle: CharSequence? = null
        set(value) {
            field = value
            setTitle(value)
        }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val date = Calendar.getInstance()
            // Calendar months are zero-based, like the picker's, so year, month and day carry over
            // unchanged.
            date[year, month] = dayOfMonth

            // Make sure date is not before min date or after max date
            val max = Calendar.getInstance()
            max.timeInMillis = view.maxDate
            // For example, with view.maxDate at 31 March and 2 April picked, the date becomes
            // exactly the max instant.
            if (date.after(max)) date.timeInMillis = max.timeInMillis
            val min = Calendar.getInstance()
            min.timeInMillis = view.minDate
            if (date.before(min)) date.timeInMillis = min.timeInMillis
            super.onDateChanged(view, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        } else {
            super.onDateChanged(view, year, month, dayOfMonth)
        }
        if (fixedTitle != null) {
            setTitle(fixedTitle)
        }
    }
}
