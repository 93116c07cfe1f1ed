/*
 * Adds, finds and removes device calendar events through the CalendarContract provider.
 * addNotification inserts an event into a visible primary calendar, then inserts a reminder row
 * tied to the new event's id, and returns that id. hasNotification and deleteNotification select
 * events by description with LIKE, so the description serves as the event's key. The permission
 * helpers check both READ_CALENDAR and WRITE_CALENDAR. Either they run the callback, or they ask
 * the fragment to request those permissions.
 */
package ru.obnovex.feature.calendar

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.util.Log

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.ui.EasyPermissions
import ru.obnovex.core.ui.PermissionUtils

@PerApplication
class CalendarNotificationHelper @Inject constructor(private val context: Context) {

    companion object {
        private const val CALENDAR_PERMISSION_REQUEST_POLICY = 1688
        /**
         * This is the reminder lead time in minutes, written to Reminders.MINUTES: 2 * 60 = 120.
         */
        private const val TIMEOUT_DEFAULT = 2 * 60L
    }

    fun addNotification(
        fromDate: Date,
        toDate: Date,
        title: String,
        description: String,
        timeout: Long = TIMEOUT_DEFAULT
    ): Long {
        val eventValues = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, fromDate.time)
            // This changes the caller's own toDate object. Equal start and end at 10:00 give an
            // end 86,399,000 ms later, at 09:59:59 the next day.
            if (fromDate == toDate) {
                // Событие без длительности растягиваем почти на сутки
                toDate.time += 24 * 3600 * 1000 - 1000
            }
            put(CalendarContract.Events.DTEND, toDate.time)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.CALENDAR_ID, getCalendarId())
            put(CalendarContract.Events.STATUS, 1)
            put(CalendarContract.Events.ALL_DAY, 0)
            put(CalendarContract.Events.HAS_ALARM, true)

            val timeZone = TimeZone.getDefault()
            put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
        }

        Log.i(
            this@CalendarNotificationHelper::class.java.simpleName,
            "Timezone retrieved=>${TimeZone.getDefault().id}"
        )
        // The returned URI's last path segment is the new event id. It is used for the reminder
        // row and as the return value. If the URI is null, the !! below throws after the event
        // step has run.
        val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues)

        Log.i(
            this@CalendarNotificationHelper::class.java.simpleName,
            "Uri returned=>$eventUri ${eventUri?.lastPathSegment}"
        )

        // Выставляем напоминалку за timeout минут до события
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventUri!!.lastPathSegment)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_DEFAULT)
            put(CalendarContract.Reminders.MINUTES, timeout)
        }

        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        // The id is parsed from the URI text. A non-numeric segment would throw
        // NumberFormatException.
        return eventUri!!.lastPathSegment!!.toLong()
    }

    fun hasNotification(description: String): Boolean {
        // The query runs only when both calendar permissions are granted. Otherwise the count is 0
        // and the result is false.
        val count = if (hasCalendarPermissions()) {
            val cur = context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI, null,
                CalendarContract.Events.DESCRIPTION + " like ?", arrayOf(description), null
            )
            val count = cur?.count ?: 0
            cur?.close()
            count
        } else
            0
        return (count != 0)
    }

    fun deleteNotification(description: String): Int {
        // Returns the number of event rows the provider reports as deleted. Matching uses the same
        // LIKE rule as hasNotification.
        return context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI,
            CalendarContract.Events.DESCRIPTION + " like ?", arrayOf(description)
        )
    }

    fun hasCalendarPermissions(): Boolean {
        return EasyPermissions.hasPermissions(
            context,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )
    }

    fun checkCalendarPermissions(fragment: Fragment, onHasPermissions: (() -> Unit)? = null) {
        if (hasCalendarPermissions()) {
            onHasPermissions?.invoke()
        } else {
            // The permission result comes back to the fragment under this request code. The
            // callback is not invoked on this path.
            PermissionUtils.requestPermissions(
                fragment,
                context.getString(R.string.get_permission),
                CALENDAR_PERMISSION_REQUEST_POLICY, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
        }
    }

    private fun getCalendarId(): Int {
        val calendars = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),  // columns to return
            CalendarContract.Calendars.VISIBLE + " = ? AND " + CalendarContract.Calendars.IS_PRIMARY + " = ?",  // selection
            arrayOf("1", "1"),  // selection args
            null
        )

        // A null cursor throws here. If no calendar is both visible and primary, id 1 is used. The
        // cursor is closed on both branches.
        return if (calendars!!.moveToFirst()) {
            val calIdCol = calendars.getColumnIndex(CalendarContract.Calendars._ID)
            val calId = calendars.getInt(calIdCol)
            calendars.close()
            calId
        } else {
            calendars.close()
            1
        }
    }
}
