/*
 * Holds the order, passenger and file format that identify one ticket file to download.
 */
package ru.obnovex.data.tickets.download

import ru.obnovex.core.common.file.FileFormat
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger

data class DownloadTicketData(
    val order: Order,
    val passenger: Passenger,
    val fileFormat: FileFormat
)
