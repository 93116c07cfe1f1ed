/*
 * Turns a server Ticket into one TicketUI per order. Price and count cover only passengers whose
 * status group is valid, while the total count covers all of them. Car and seat strings are parsed
 * to numbers.
 */
package ru.obnovex.feature.ticket.base

import java.util.LinkedList
import kotlin.math.ceil
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketMapper: BaseTicketMapper() {
    fun mapServerModelToUI(ticket: Ticket): List<TicketUI> {
        return ticket.orders.map { mapServerModelToUI(it) }
    }

    fun mapServerModelToUI(order: Order): TicketUI {
        // Passengers costing 100.2 + 10 insurance + 0 policy + goods "5.5" give 115.7, reported as
        // 116 with count 1.
        val (cost, passengers) = getActiveOrdersCostAndCount(order)
        val cars = getCarsAndPlaces(order)
        return TicketUI(
            baseTicketUI = mapServerModelToBaseUI(order),
            allOrdersCount = order.passengers?.size ?: 0,
            activeOrdersPrice = cost,
            activeOrdersCount = passengers,
            cars = cars.first,
            places = cars.second,
            isRefunded = order.isRefunded
        )
    }

    private fun getActiveOrdersCostAndCount(order: Order): Pair<Double, Int> {
        // A null passenger list gives cost 0 and count 0.
        val orders = order.passengers?.filter { it.ticketStatusOrDefault.group.isValid }
        var cost = 0.0
        orders?.forEach {
            cost += it.cost
                .plus(it.insuranceCost)
                .plus(it.policyCost)
                .plus(if (!CoreTextUtils.isEmpty(it.goodsTotalCost)) it.goodsTotalCost.toDouble() else 0.0)
        }
        return Pair(ceil(cost), orders?.size ?: 0)
    }

    private fun getCarsAndPlaces(order: Order): Pair<Int?, List<Int>> {
        val places = LinkedList<Int>()
        // A non-numeric car gives null.
        val car = order.car.toIntOrNull()
        order.passengers?.forEach {
            // Non-numeric seats are skipped, so places can be shorter than the passenger list.
            it.place.toIntOrNull()?.let { place -> places.add(place) }
        }

        return Pair(car, places)
    }
}
