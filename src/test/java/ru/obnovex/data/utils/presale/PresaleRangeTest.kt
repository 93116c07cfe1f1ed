/*
 * Checks how presale range data is read from JSON and how the last presale date is parsed. A
 * response that has no days field falls back to 89 days, and its timestamp is carried over as a
 * Long. The date string is read as day.month.year.
 */
package ru.obnovex.data.utils.presale

import java.util.Calendar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PresaleRangeTest {

    @Test
    fun missingDaysFallBackToTheDefaultRange() {
        val response = PresaleRangeResponse(JSONObject("""{"lastPresaleDate":"30.03.2027","timestamp":5}"""))
        assertEquals(89, response.days)
        assertEquals(5L, response.timestampServer)
    }

    @Test
    fun lastPresaleDateIsReadAsDayMonthYear() {
        val date = PresaleRepo.convertLastPresaleDate("30.03.2027")!!
        val calendar = Calendar.getInstance().apply { time = date }
        assertEquals(30, calendar.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH))
        assertEquals(2027, calendar.get(Calendar.YEAR))
        // An empty date string yields null rather than a date or an exception.
        assertNull(PresaleRepo.convertLastPresaleDate(""))
    }
}
