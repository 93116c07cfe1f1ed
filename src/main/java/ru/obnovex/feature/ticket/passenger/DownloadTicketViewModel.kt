/*
 * Builds Android intents that open or share downloaded ticket files. Each public download method
 * asks DownloadTicketRepo to fetch the files. In its success mapping, it turns them into intents
 * that point at DownloadTicketRepo.fileUri for the same order, passenger and format. The
 * reservation path first loads the ticket by sale order id, then downloads one file for each order
 * and passenger pair. onCleared calls DownloadTicketRepo.clear when the view model is discarded.
 */
package ru.obnovex.feature.ticket.passenger

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.once
import ru.obnovex.core.common.file.FileFormat
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.common.resource.switchResourceSuccess
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.data.tickets.download.DownloadTicketData
import ru.obnovex.data.tickets.download.DownloadTicketRepo
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.feature.ticket.OrderDescriptor

class DownloadTicketViewModel : ViewModel() {

    private val context = BaseApplication.context

    /**
     * Lazy, so the descriptor is built only when the first SHARE intent is created; no other path
     * reads it.
     */
    private val orderDescriptor by lazy { OrderDescriptor(context) }

    enum class Purpose {
        SHARE, SAVE
    }

    /**
     * The repo call covers one order and one passenger. createIntent runs only inside mapSuccess,
     * so the intent's URI is built after the repo reports success.
     */
    fun downloadOrder(order: Order, passenger: Passenger, purpose: Purpose, fileFormat: FileFormat = FileFormat.PDF): LiveData<Resource<Intent>> {
        return DownloadTicketRepo.tickets(DownloadTicketData(order, passenger, fileFormat)).mapSuccess {
            createIntent(order, passenger, fileFormat, purpose)
        }
    }

    /**
     * Loads the ticket for the transaction's saleOrderId through once(). On success, it switches
     * to the private overload, which downloads the file of every passenger on the ticket.
     */
    fun downloadTicketForSave(transaction: ReservationTransaction, fileFormat: FileFormat = FileFormat.PDF): LiveData<Resource<List<Pair<String, Intent>>>> {
        return ReservationRepo.ticket(transaction.saleOrderId, false).once().switchResourceSuccess { ticket ->
            downloadTicketForSave(ticket!!, fileFormat)
        }
    }

    fun isFileDownloaded(order: Order, passenger: Passenger, fileFormat: FileFormat = FileFormat.PDF) =
        DownloadTicketRepo.isFileDownloaded(order, passenger, fileFormat)

    private fun downloadTicketForSave(ticket: Ticket, fileFormat: FileFormat = FileFormat.PDF): LiveData<Resource<List<Pair<String, Intent>>>> {
        // Flattens the orders into order and passenger pairs, and an order whose passengers list
        // is null adds no pairs. Example: order A with passengers P1 and P2, plus order B with
        // null passengers, gives [(A,P1),(A,P2)].
        val orderToPassengerList = ticket.orders.flatMap { order -> order.passengers?.map { order to it } ?: emptyList() }
        // All pairs go to a single tickets call as a vararg. The intents are then built from the
        // same list, so the labels and URIs match what was requested.
        return DownloadTicketRepo.tickets(*orderToPassengerList.map { (order, passenger) -> DownloadTicketData(order, passenger, fileFormat) }.toTypedArray()).mapSuccess {
            createSaveIntents(orderToPassengerList, fileFormat)
        }
    }

    private fun createIntent(order: Order, passenger: Passenger, fileFormat: FileFormat, purpose: Purpose): Intent {
        val uri = DownloadTicketRepo.fileUri(context, order, passenger, fileFormat)
        return when (purpose) {
            // SHARE sends the file as a stream. The order's short description is the subject and a
            // passenger-specific description is the text.
            Purpose.SHARE -> Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, orderDescriptor.getShortDescription(order))
                .putExtra(Intent.EXTRA_TEXT, orderDescriptor.getDescription(order, passenger.n))
                .setType(fileFormat.mime)
            // SAVE opens the file in a viewer, grants the viewer read access to the URI and keeps
            // it out of the back stack.
            Purpose.SAVE -> Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, fileFormat.mime)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    private fun createSaveIntents(orderPassengerList: List<Pair<Order, Passenger>>, fileFormat: FileFormat): List<Pair<String, Intent>> {
        // Throws IllegalStateException when there are no pairs, for example when the passengers
        // list of every order is null.
        check(orderPassengerList.isNotEmpty())

        // Pairs each view intent with a label made of the passenger name, car and place separated
        // by spaces, so the caller can show it as a choice.
        return orderPassengerList.map { (order, passenger) ->
            "${passenger.name} ${order.car} ${passenger.place}" to Intent(Intent.ACTION_VIEW)
                .setDataAndType(DownloadTicketRepo.fileUri(context, order, passenger, fileFormat), fileFormat.mime)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * Releases the repo's state when this view model goes away.
     */
    override fun onCleared() {
        DownloadTicketRepo.clear()
    }
}
