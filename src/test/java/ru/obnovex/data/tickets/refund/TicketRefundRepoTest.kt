/*
 * Checks that refund details for a ticket id return only that ticket's refund, with the ticket's
 * transaction id and the card number grouped in fours. Two tickets with one refund each are
 * written, so a query that ignores the id would return both.
 */
package ru.obnovex.data.tickets.refund

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnovex.data.DataApplication
import ru.obnovex.data.TestDataApplication
import ru.obnovex.data.tickets.model.RefundEntity
import ru.obnovex.domain.tickets.TicketRefundDetailsInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = TestDataApplication::class)
class TicketRefundRepoTest {

    /**
     * Room's LiveData queries run on background executors; running disk and main-thread tasks
     * inline lets observeForever receive the result before the asserts.
     */
    @Before
    fun runRoomQueriesInline() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun restoreExecutors() {
        // A null delegate brings back the default executors, so later tests are not left running
        // inline.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun refundDetailsAreTheTicketsOwnWithItsTransaction() {
        val db = DataApplication.dataComponent.databaseProvider().accountDatabase()
        // Writes two ticket rows with ids 7 and 8 and transactions T-7 and T-8 for the refunds
        // below to point to.
        db.openHelper.writableDatabase.execSQL("INSERT INTO ticket_ticket (id, bInspector, transactionId, canReorder, isBonus, isExternal, roundTrip, viewed, date, mode)" +
                " VALUES (7, 0, 'T-7', 0, 0, 0, 0, 1, 0, 'active'), (8, 0, 'T-8', 0, 0, 0, 0, 1, 0, 'active')")
        db.refundDao().insert(listOf(
            RefundEntity("A1", null, "01.03.2027", 150.0, "1234567812345678", 7),
            RefundEntity("B1", null, "02.03.2027", 90.0, "8765432187654321", 8)
        ))

        val details = mutableListOf<List<TicketRefundDetailsInfo>>()
        TicketRefundRepo().getRefundDetailsByTicketId(7).observeForever { details += it }

        val refund = details.last().single()
        assertEquals("A1", refund.arn)
        assertEquals(7, refund.ticketId)
        assertEquals("T-7", refund.transactionId)
        assertEquals("1234 5678 1234 5678", refund.cardNumber)
    }
}
