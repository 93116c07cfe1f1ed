/*
 * Turns a server Ticket and a passenger id into the BarcodeUI model that BarcodeActivity renders,
 * using the base mapper for the shared trip fields.
 */
package ru.obnovex.feature.ticket.barcode

import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.feature.ticket.barcode.data.BarcodeUI
import ru.obnovex.feature.ticket.base.BaseTicketMapper

class BarcodeMapper : BaseTicketMapper() {

    fun mapServerModelToUI(ticket: Ticket?, passengerId: Int): BarcodeUI? {
        return ticket?.let {
            // Looks up the order and passenger that match passengerId; a null ticket makes the
            // whole result null.
            val (order, passenger) = ticket.getOrderAndPassengerById(passengerId)
            BarcodeUI(mapServerModelToBaseUI(order),
                    passenger.name,
                    order.car,
                    passenger.place)
        }
    }

}
