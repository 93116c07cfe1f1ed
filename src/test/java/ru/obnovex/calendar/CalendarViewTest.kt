/*
 * Checks CalendarView in tickets-list mode on a bare Activity. Today and the first allowed date
 * are 10.06.2030 and the last sale date is 20.06.2030, so 09.06 and 21.06 are disabled, the two
 * edges get the TODAY and LAST_SALE_DAY styles, 14.06 stays common, and only 15.06 from the ticket
 * list is flagged. Cells are found by their date tag, and a click on the disabled 21.06 is not
 * passed to the listener.
 */
package ru.obnovex.calendar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.GridView
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calendarView = CalendarView(activity)
    /**
     * Holds every date the click listener receives, in order.
     */
    private val clicked = mutableListOf<Date?>()

    @Test
    fun cellsOutsideSaleRangeAreDisabledAndTodayAndTicketDatesAreMarked() {
        activity.setContentView(calendarView)
        with(calendarView) {
            val params = CalendarParams()
            params.apply {
                type = CalendarView.CalendarType.TICKETS_LIST
                dateForTodayString = "10.06.2030"
                firstAllowedDateString = "10.06.2030"
                dateClickListener = CalendarView.OnDateClickListener { date: Date?, _: View?, _: Int -> clicked.add(date) }
            }
            setup(params)
        }
        calendarView.lastSaleDate = date("20.06.2030")
        calendarView.showTicketsList(listOf(date("15.06.2030")), true)
        // GridView creates its cell views during layout, so the lookups by tag must come after
        // this call.
        layOut()

        assertEquals(CalendarCellStyle.DISABLED, cell("09.06.2030").getmCellStyle())
        assertEquals(CalendarCellStyle.TODAY, cell("10.06.2030").getmCellStyle())
        assertEquals(CalendarCellStyle.COMMON, cell("14.06.2030").getmCellStyle())
        assertEquals(CalendarCellStyle.LAST_SALE_DAY, cell("20.06.2030").getmCellStyle())
        assertEquals(CalendarCellStyle.DISABLED, cell("21.06.2030").getmCellStyle())
        assertTrue(cell("15.06.2030").isHasTicketForTicketsCalendar)
        assertFalse(cell("14.06.2030").isHasTicketForTicketsCalendar)

        click(cell("21.06.2030"))
        click(cell("15.06.2030"))
        // Only the 15.06 click is recorded, because 21.06 lies past the last sale date.
        assertEquals(listOf(date("15.06.2030")), clicked)
    }

    private fun date(text: String) = CalendarHelper.getDateFromString(text, CalendarHelper.DEFAULT_DATE_PATTERN)

    private fun cell(tag: String) = calendarView.findViewWithTag<CalendarCell>(tag)

    private fun click(cell: CalendarCell) {
        val grid = cell.parent as GridView
        // Goes through the grid's item click path, as a real tap would, not through the cell's own
        // click listener.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
    }

    /**
     * Runs pending main-thread work, then measures and lays out at an exact 700 by 2000 so the
     * grids create their cells.
     */
    private fun layOut() {
        shadowOf(Looper.getMainLooper()).idle()
        calendarView.measure(
            View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        calendarView.layout(0, 0, 700, 2000)
    }
}
