package ru.obnovex.jobs.ticket

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obnovex.data.tickets.model.status.JStatus
import ru.obnovex.domain.ticket.passenger.canDownloadPdf
import ru.obnovex.domain.ticket.passenger.canRefund
import ru.obnovex.domain.ticket.passenger.canSaveToCalendar
import ru.obnovex.domain.ticket.passenger.canSharePdf
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.feature.calendar.CalendarNotificationHelper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TicketRulesTest {

    @Test
    fun statusesMapToGroupsThatGateTheTicketActions() {
        val paid = Status.getByTag("paid").group
        assertTrue(canRefund(paid, true, false, false) && canSharePdf(paid, true, false) && canSaveToCalendar(paid, true, false))
        assertFalse(canRefund(paid, false, false, false) || canRefund(paid, true, false, true))
        val refunded = Status.getByTag("REFUNDED").group
        assertFalse(canRefund(refunded, true, false, false) || canSharePdf(refunded, true, false) || canSaveToCalendar(refunded, true, false))
        assertTrue(canDownloadPdf(refunded))
        assertFalse(canDownloadPdf(Status.getByTag("CREATED").group))
        assertEquals(JStatus.ISSUED, JStatus.fromString("issued"))
        assertNull(JStatus.fromString("NOT_PAID"))
    }

    @Test
    fun calendarEventGetsAReminderAndAnInstantOneLastsADay() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val calendar = PhoneCalendar.install()
        val helper = CalendarNotificationHelper(app)
        val start = Date(1_800_000_000_000)
        val id = helper.addNotification(start, Date(start.time), "Trip", "order 1")
        val event = calendar.rows("events").single()
        assertEquals(id.toString(), event["_id"])
        assertEquals((start.time + 24 * 3600 * 1000 - 1000).toString(), event["dtend"])
        assertEquals(listOf(id.toString() to "120"), calendar.rows("reminders").map { it["event_id"] to it["minutes"] })
        assertTrue(helper.hasNotification("order 1"))
        assertFalse(helper.hasNotification("order 2"))
        assertEquals(1, helper.deleteNotification("order 1"))
        assertFalse(helper.hasNotification("order 1"))
    }
}
