/*
 * Shows one passenger row with seat, name, birth date and a status line, and sends row clicks to
 * the adapter's OrderInteraction listener. The status line depends on the passenger's own status,
 * the app's online state and a status looked up in TicketDetailRepository.
 */
package ru.obnovex.feature.ticket.detail.holder

import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.tickets.TicketDetailRepository
import ru.obnovex.feature.ticket.detail.adapter.OrderRecyclerAdapter

class PassengerHolder(parent: ViewGroup) : OrderRecyclerAdapter.AbsOrderHolder<OrderRecyclerAdapter.AbsOrderHolder.HolderData.PassengerData>(parent, R.layout.item_ticket_passenger) {

    override fun bind(data: OrderRecyclerAdapter.AbsOrderHolder.HolderData.PassengerData) {
        itemView.findViewById<TextView>(R.id.passengerPlaceValueTV).text = data.passengerData.place
        itemView.findViewById<TextView>(R.id.passengerFullNameTV).text = CoreTextUtils.initCapsName(data.passengerData.formattedFullName)
        itemView.findViewById<TextView>(R.id.passengerBirthDateTV).text = data.passengerData.formattedBirthDay

        // A non-empty repository status for this passenger id is taken to mean an ETI can still be
        // added, which suppresses the error text below.
        val passengerStatus = TicketDetailRepository.ticketStatus(data.passengerData.id)
        val isAbleToAddEti = passengerStatus.isNotEmpty()

        // Status text is chosen in order: the passenger's status string if it has one, else empty
        // when online or isAbleToAddEti, else the error string; e.g. offline, no status and an
        // empty repository result shows ticket_order_status_error.
        itemView.findViewById<TextView>(R.id.passengerStatusTV).text =
                data.passengerData.status?.stringId?.let { itemView.context.getString(it) }
                        ?: if (data.appState == AppState.ONLINE || isAbleToAddEti) {
                            ""
                        } else {
                            itemView.context.getString(R.string.ticket_order_status_error)
                        }

        // The listener is read at click time and cast as nullable, so a null from get() makes the
        // click do nothing.
        itemView.setOnClickListener {
            (data.listener.get() as OrderRecyclerAdapter.OrderInteraction?)?.onPassengerClick(
                    data.passengerData.id)
        }
    }
}
