/*
 * Turns ticket data into Google Pay TransitObject values. createAllTransitObjects walks every
 * ticket, its orders and their passengers, and calls createTransitObject once per passenger, so
 * each passenger of each order yields its own object. createTransitObject fills a
 * TransitObjectBuilder with wallet ids, the passenger's name, document and number, and the order's
 * stations, times, train and seat. It then adds a barcode chosen from the passenger's print
 * status.
 */
package ru.obnovex.data.wallet

import java.util.ArrayList

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.utils.locale.LocaleManager
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.domain.wallet.Barcode
import ru.obnovex.domain.wallet.TransitObject

/**
 * Используется для создания объекта типа [TransitObject] для Google Pay
 * Данный класс необходим для помощи при добавлении/обновлении билета в GP.
 */
object TransitFactory {

    private val walletManager: WalletManager by lazy {
        TODO("Next sprint")
    }

    /**
     * Построить список объектов TransitObject из списка [tickets].
     */
    fun createAllTransitObjects(tickets: List<Ticket>, state: TransitObject.State): List<TransitObject> {
        // Result order follows ticket, then order, then passenger; two orders with 2 and 3
        // passengers give a list of 5 objects.
        val list = ArrayList<TransitObject>()
        for (ticket in tickets) {
            for (order in ticket.orders) {
                val passengers = order.passengers
                // An order whose passengers list is null adds nothing rather than failing.
                if (passengers != null) {
                    for (passenger in passengers) {
                        list.add(createTransitObject(order, passenger, state))
                    }
                }
            }
        }
        return list
    }

    /**
     * Создает объекта типа [TransitObject] для Google Pay.
     */
    fun createTransitObject(order: Order, passenger: Passenger, state: TransitObject.State): TransitObject {
        // The current language's apiCode accompanies both station names given to the builder.
        val lang = LocaleManager.instance().loadLanguage()
        val apiCode = lang.apiCode
        val context = BaseApplication.context
        var transit = TransitObjectBuilder(context,
                walletManager.getGooglePayTransitObjectId(passenger.number),
                walletManager.googlePayTransitClassId,
                state)
                .withTicketNumber(passenger.number)
                .withTripType(TransitObject.TripType.ONE_WAY)
                .withPassengerType(TransitObject.PassengerType.SINGLE_PASSENGER)
        transit = transit.withPassengerNames(passenger.name)
        transit = transit.withDocumentNumber(passenger.doc)

        transit = transit.withOriginName(order.station0, apiCode)
        // The station code is derived from the name, not looked up; see shortStationName.
        transit = transit.withOriginStationCode(shortStationName(order.station0))
        transit = transit.withOriginTime(order.getDate0(false), order.getTime0(false), order.timeDeltaString0)
        transit = transit.withDestinationName(order.station1, apiCode)
        transit = transit.withDestinationStationCode(shortStationName(order.station1))
        transit = transit.withDestinationTime(order.getDate1(false), order.getTime1(false), order.timeDeltaString1)
        transit = transit.withInWayTime(true) // самое непонятное поле.
        transit = transit.withCarriage(order.train)
        transit = transit.withTicketSeat(order.car, passenger.place)
        transit = transit.withBarcode(getGooglePayTransitBarcode(passenger))
        return transit.build()
    }

    /**
     * Takes at most the first three characters and upper-cases them: "Berlin" gives "BER", while
     * the two-letter "Ob" is kept whole as "OB".
     */
    private fun shortStationName(stationName: String): String {
        return stationName.substring(0, if (stationName.length < 3) stationName.length else 3).toUpperCase()
    }

    private fun getGooglePayTransitBarcode(passenger: Passenger): Barcode {
        // Uses the passenger's 2D code as a PDF417 barcode unless the ticket is printed or code2D
        // is empty, and a null ticketStatus counts as not printed. Otherwise it falls back to
        // CODE39 encoding passenger.n as text.
        return if (passenger.ticketStatus?.status !== Status.PRINTED && !CoreTextUtils.isEmpty(passenger.code2D)) {
            Barcode(Barcode.Type.PDF417, passenger.code2D)
        } else Barcode(Barcode.Type.CODE39, passenger.n.toString())
    }
}
