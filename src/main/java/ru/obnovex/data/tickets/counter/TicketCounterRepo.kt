/*
 * Counts passengers on active tickets by mapping the DAO's live list of active tickets to the
 * passengers that pass needAddPassengerToCounter, summed over every order of every ticket.
 */
package ru.obnovex.data.tickets.counter

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.arch.map
import ru.obnovex.data.DataApplication
import ru.obnovex.data.tickets.dao.TicketDao
import ru.obnovex.data.tickets.model.Ticket

class TicketCounterRepo {

    /**
     * Looked up again on each access, so the DAO is never stored in this class.
     */
    private val ticketDao: TicketDao
        get() = DataApplication.dataComponent.databaseProvider()
            .accountDatabase()
            .ticketDao()

    fun loadCountActiveTicket(): LiveData<Int> {
        return ticketDao.loadActiveTickets().map { tickets -> countActiveTickets(tickets) }
    }

    fun countActiveTickets(tickets: List<Ticket>?): Int {
        // Null at any level counts as zero; for example, tickets with 1 and 2 counted passengers
        // give 3.
        tickets ?: return 0
        val orders = tickets.map { ticket -> ticket.orders }
        return orders.sumBy { ticketOrders ->
            ticketOrders?.sumBy { ticketOrder ->
                ticketOrder?.passengers?.count { passenger -> needAddPassengerToCounter(passenger) } ?: 0
            } ?: 0
        }
    }
}
