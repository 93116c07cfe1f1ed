/*
 * Turns the repo's active-ticket count into a TICKETS NavigationCounter (count converted to Long)
 * as LiveData, built once per view model.
 */
package ru.obnovex.feature.navigation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.obnovex.core.common.arch.map
import ru.obnovex.data.tickets.counter.TicketCounterRepo

/**
 * The TICKETS badge: the number of active tickets.
 */
class CounterViewModel : ViewModel() {

    val counter: LiveData<NavigationCounter> = TicketCounterRepo().loadCountActiveTicket().map {
        NavigationCounter(Page.TICKETS, it.toLong())
    }
}
