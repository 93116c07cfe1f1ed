/*
 * Groups the orders of active tickets by calendar day and derives per-day passenger counts.
 * ordersOnDates is the shared source: countOnDates turns it into a date-to-count map, and
 * countOnDate pairs it with the date posted to trigger to report that day's count and an order to
 * open. Only passengers accepted by needAddPassengerToCounter are counted.
 */
package ru.obnovex.feature.utils.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.data.tickets.counter.needAddPassengerToCounter
import ru.obnovex.data.tickets.model.Order

class CalendarTicketOnDatesViewModel : ViewModel() {

    private val formatter: SimpleDateFormat = DateFormatUtils.getSimpleDateFormat("dd.MM.yyyy", true)

    /**
     * orderToOpen stays null when no order on that day has a counted passenger.
     */
    data class TicketsOnDateResult(
        val date: Date,
        val count: Int,
        val orderToOpen: String?
    )

    // Orders of all active tickets grouped by their departure date
    private val ordersOnDates = TicketActiveRepository.ticketsFromDb
        .filter { it != null }
        .map { tickets ->
            tickets ?: return@map null
            // Tickets whose orders are null add nothing instead of failing.
            val orders = mutableListOf<Order>().apply {
                tickets.forEach { ticket ->
                    addAll(ticket.orders ?: emptyList())
                }
            }
            val result = mutableMapOf<Date, MutableList<Order>>()
            orders.forEach {
                // The day-only pattern keys every order of one day to the same Date, while text
                // not matching dd.MM.yyyy makes parse throw ParseException.
                val date = formatter.parse(it.getDate0(false))
                val resultOrderList = result.getOrPut(date) {
                    mutableListOf()
                }
                resultOrderList.add(it)
            }
            result
        }

    /**
     * Days whose orders have no counted passengers are dropped, so only positive counts remain.
     */
    val countOnDates = ordersOnDates?.map { ordersMap ->
        ordersMap?.mapValues {
            it.value.sumBy {
                it?.passengers?.count { needAddPassengerToCounter(it) } ?: 0
            }
        }
            ?.mapNotNull { if (it.value > 0) it.key to it.value else null }
            ?.toMap()
    }

    val trigger = MutableLiveData<Date>()

    val countOnDate: LiveData<TicketsOnDateResult?> = AppTransformations.zip(trigger, ordersOnDates) { date, ordersMap ->
        date ?: return@zip null

        var count = 0
        val orderToOpen = ordersMap
            ?.entries
            ?.find { DateFormatUtils.isSameDate(it.key, date) }
            ?.value
            ?.let {
                var _orderToOpen: String? = null
                it.forEach {
                    val passengersCounted =
                        it.passengers?.count { needAddPassengerToCounter(it) } ?: 0
                    // Later orders overwrite earlier ones, so orders with 1 and 3 counted
                    // passengers give count 4 and the second order's number.
                    if (passengersCounted > 0) _orderToOpen = it.number
                    count += passengersCounted
                }
                _orderToOpen
            }

        TicketsOnDateResult(date, count, orderToOpen)
    }
}
