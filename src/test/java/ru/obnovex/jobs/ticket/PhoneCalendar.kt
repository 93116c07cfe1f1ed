/*
 * A ContentProvider over an in-memory SQLite database that the tests register under the calendar
 * authority, so the app's calendar writes land where a test can read them back. The first path
 * segment of a uri names the table, so query, insert, update and delete pass straight to that
 * table. onCreate builds the calendars, events and reminders tables and seeds one visible primary
 * calendar with id 3; rows dumps a whole table as strings for assertions.
 */
package ru.obnovex.jobs.ticket

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.provider.CalendarContract
import org.robolectric.Robolectric

/** Stands in for the phone's calendar provider: one visible primary calendar, its events and reminders. */
class PhoneCalendar : ContentProvider() {

    /**
     * Set in onCreate; any call before that throws because the property is not initialized.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // create(null) opens an in-memory database that lasts only as long as the provider.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, ${Calendars.VISIBLE} INTEGER, ${Calendars.IS_PRIMARY} INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, ${Events.CALENDAR_ID} INTEGER, ${Events.DTSTART} INTEGER, " +
                "${Events.DTEND} INTEGER, ${Events.TITLE} TEXT, ${Events.DESCRIPTION} TEXT, ${Events.STATUS} INTEGER, " +
                "${Events.ALL_DAY} INTEGER, ${Events.HAS_ALARM} INTEGER, ${Events.EVENT_TIMEZONE} TEXT)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, ${Reminders.EVENT_ID} INTEGER, ${Reminders.METHOD} INTEGER, ${Reminders.MINUTES} INTEGER)")
        // Calendar 3 is the only calendar, visible and primary, so events the app adds are
        // expected under calendar_id 3.
        db.execSQL("INSERT INTO calendars VALUES (3, 1, 1)")
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments[0]

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            db.query(table(uri), projection, selection, args, null, null, sort)

    /**
     * The row id SQLite returns is appended to the uri; a failed insert returns -1, which ends up
     * in the uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = db.delete(table(uri), selection, args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = db.update(table(uri), values, selection, args)

    override fun getType(uri: Uri): String? = null

    /**
     * Every column is read as a string, so a minutes value of 120 comes back as "120";
     * generateSequence stops at the first null, once the cursor runs out.
     */
    fun rows(table: String): List<Map<String, String?>> = db.rawQuery("SELECT * FROM $table", null).use { c ->
        generateSequence { if (c.moveToNext()) c.columnNames.associateWith { c.getString(c.getColumnIndex(it)) } else null }.toList()
    }

    companion object {
        /**
         * setupContentProvider creates the provider, runs onCreate and registers it for
         * CalendarContract.AUTHORITY, so the app's calendar uris resolve to it.
         */
        fun install(): PhoneCalendar = Robolectric.setupContentProvider(PhoneCalendar::class.java, CalendarContract.AUTHORITY)
    }
}
