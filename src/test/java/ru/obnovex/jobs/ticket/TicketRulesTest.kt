/*
 * Checks three ticket rules under Robolectric. Status tags resolve to groups that decide which
 * actions a ticket offers. A ticket stored locally as active but missing from the server's active
 * list ends up archived after the app's own refresh, while a freshly paid order stays active. The
 * calendar helper writes an event and its reminder, then finds and deletes it by the text "order
 * 1". The archive test needs its steps in order: log in, pay an order, store the stale ticket,
 * then refresh and wait.
 */
package ru.obnovex.jobs.ticket

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obnovex.core.common.resource.Status as Loading
import ru.obnovex.data.DataApplication
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.data.tickets.model.TicketServerFilter.Mode
import ru.obnovex.data.tickets.model.status.JStatus
import ru.obnovex.domain.ticket.passenger.canDownloadPdf
import ru.obnovex.domain.ticket.passenger.canRefund
import ru.obnovex.domain.ticket.passenger.canSaveToCalendar
import ru.obnovex.domain.ticket.passenger.canSharePdf
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.feature.calendar.CalendarNotificationHelper
import ru.obnovex.jobs.AppDriver
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TicketRulesTest {

    @Test
    fun statusesMapToGroupsThatGateTheTicketActions() {
        val paid = Status.getByTag("paid").group
        assertTrue(canRefund(paid, true, false, false) && canSharePdf(paid, true, false) && canSaveToCalendar(paid, true, false))
        // For a paid group, setting the second argument to false or the fourth to true is enough
        // to deny a refund.
        assertFalse(canRefund(paid, false, false, false) || canRefund(paid, true, false, true))
        val refunded = Status.getByTag("REFUNDED").group
        assertFalse(canRefund(refunded, true, false, false) || canSharePdf(refunded, true, false) || canSaveToCalendar(refunded, true, false))
        assertTrue(canDownloadPdf(refunded))
        // A refunded ticket still allows a PDF download, but a created one does not.
        assertFalse(canDownloadPdf(Status.getByTag("CREATED").group))
        assertEquals(JStatus.ISSUED, JStatus.fromString("issued"))
        // Lower-case "issued" maps to ISSUED, while "NOT_PAID" gives null rather than throwing.
        assertNull(JStatus.fromString("NOT_PAID"))
    }

    /**
     * Ticket number N is 80 plus the id, so ticket(1) gets "81".
     */
    private fun ticket(id: Int) = Ticket.PARCEL.fromJSONObject(JSONObject("""{"type":0,"date":1800000000000,"target":{"id":$id,
        "jstatus":"ISSUED","lst":[{"N":"${80 + id}","date0":"22.12.2026","time0":"18:10","date1":"23.12.2026","time1":"22:05","lst":[]}]}}"""))

    @Test
    fun ticketsTheServerNoLongerListsAsActiveMoveToTheArchive() {
        AppDriver.login("archive.rule@example.com")
        val listed = Tickets.paidOrder(5).toInt()
        // a ticket stored as active that the server no longer lists
        val dao = DataApplication.dataComponent.databaseProvider().accountDatabase().ticketDao()
        // The thread is joined so the stale row is stored before the refresh starts.
        thread { dao.insert(listOf(ticket(1)), Mode.ACTIVE) }.join()
        // the app's own refresh of the active tickets (whichever refresh ends last, the stored modes end the same)
        val refresh = TicketActiveRepository.fetch(true)
        // Observers keep these LiveData values active so they go on updating while the test waits.
        refresh.observeForever { }
        AppDriver.waitFor(20) { refresh.value?.takeIf { it.status == Loading.SUCCESS } }
        val active = dao.loadActiveTickets()
        val gone = dao.loadTicket(1)
        active.observeForever { }
        gone.observeForever { }
        // Passes once only the paid order is active and ticket 1 has moved to ARCHIVE.
        AppDriver.waitFor(20) { active.value?.map { it.id }?.takeIf { it == listOf(listed) && gone.value?.mode == Mode.ARCHIVE } }
    }

    @Test
    fun calendarEventGetsAReminderAndAnInstantOneLastsADay() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val calendar = PhoneCalendar.install()
        val helper = CalendarNotificationHelper(app)
        val start = Date(1_800_000_000_000)
        // Start and end are the same instant.
        val id = helper.addNotification(start, Date(start.time), "Trip", "order 1")
        val event = calendar.rows("events").single()
        assertEquals(id.toString(), event["_id"])
        // Even with equal start and end, the event lasts a day less a second: 1_800_000_000_000 +
        // 86_400_000 − 1000 gives a dtend of 1_800_086_399_000.
        assertEquals((start.time + 24 * 3600 * 1000 - 1000).toString(), event["dtend"])
        // There is exactly one reminder, 120 minutes, tied to the returned event id.
        assertEquals(listOf(id.toString() to "120"), calendar.rows("reminders").map { it["event_id"] to it["minutes"] })
        assertTrue(helper.hasNotification("order 1"))
        assertFalse(helper.hasNotification("order 2"))
        // It returns 1 because one event was removed.
        assertEquals(1, helper.deleteNotification("order 1"))
        assertFalse(helper.hasNotification("order 1"))
    }
}
