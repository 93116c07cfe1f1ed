/*
 * Groups the orders from a list of tickets by calendar day. map flattens every ticket's orders and
 * keeps those that the subclass's filterOrder accepts. It parses each order's date string with a
 * dd.MM.yyyy formatter and appends the order to that day's list. TravelCalendar accepts every
 * order.
 */
package ru.obnovex.feature.calendar

import java.util.Date

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Ticket

/**
 * The private constructor lets only classes nested inside this one extend it.
 */
abstract class OrdersForDateMapper private constructor() {
    private val formatter = DateFormatUtils.getSimpleDateFormat("dd.MM.yyyy", true)

    protected abstract fun filterOrder(order: Order): Boolean

    fun map(tickets: List<Ticket>): Map<Date, List<Order>> {
        val ordersAll = tickets.flatMap { it.orders }
        val orders = ordersAll.filter {
            filterOrder(it)
        }
        // 01.01.2019, [Order]
        val ordersGroupedByDate: HashMap<Date, MutableList<Order>> = linkedMapOf()
        orders.forEach { order ->
            val date = formatter.parse(order.getDate0(false))
            // The backing LinkedHashMap keeps days in the order they first appear, and orders
            // within a day keep their ticket order.
            ordersGroupedByDate.getOrPut(date) {
                mutableListOf()
            }.add(order)
        }

        return ordersGroupedByDate
            .filterValues { it.isNotEmpty() }
    }

    class TravelCalendar : OrdersForDateMapper() {
        override fun filterOrder(order: Order): Boolean {
            return true
        }
    }
}
