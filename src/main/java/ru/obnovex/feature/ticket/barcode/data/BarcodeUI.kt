/*
 * Bundles shared ticket fields with passenger name, carriage and place numbers.
 */
package ru.obnovex.feature.ticket.barcode.data

import ru.obnovex.feature.ticket.base.data.BaseTicketUI

data class BarcodeUI (
    val base: BaseTicketUI,
    val passengerName: String,
    val carriageNumber: String,
    val placeNumber: String
)
