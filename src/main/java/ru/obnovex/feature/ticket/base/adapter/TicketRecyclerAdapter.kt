/*
 * Turns a list of TicketUI into rows for a RecyclerView. Each row holds a view type, plus a
 * payload with the ticket and a weak reference to the click listener. The injected factory builds
 * a holder from the view type's ordinal, and the holder draws the payload in bind. When the last
 * row is bound, onLastItemBindListener fires so the host can load the next page.
 */
package ru.obnovex.feature.ticket.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import ru.obnovex.feature.abs.resource.RecyclerResourcePagedFragment
import ru.obnovex.feature.ticket.base.holder.DefaultFactory
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketRecyclerAdapter(
    _ticketListener: TicketInteraction,
    private val displayNearestTicket: Boolean,
    private val factory: AbsTicketHolder.Factory = DefaultFactory(),
) : RecyclerView.Adapter<TicketRecyclerAdapter.AbsTicketHolder<TicketRecyclerAdapter.AbsTicketHolder.TicketData>>(),
    RecyclerResourcePagedFragment.PagingRecyclerAdapter {

    override var onLastItemBindListener: () -> Unit = {}

    /**
     * Held weakly so the adapter does not keep the listener alive; every row's payload shares this
     * same reference.
     */
    private val ticketListener: WeakReference<TicketInteraction> = WeakReference(_ticketListener)

    var content: List<AdapterData> = emptyList()
        /**
         * The setter is private, so content changes only through updateContent, and each change
         * redraws the whole list.
         */
        private set(value) {
            field = value
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsTicketHolder<AbsTicketHolder.TicketData> {
        // The view type is an AdapterData.Type ordinal. The cast widens the factory's
        // out-projected holder so that it accepts TicketData.
        return factory.createHolder(parent, viewType) as AbsTicketHolder<AbsTicketHolder.TicketData>
    }

    override fun getItemCount() = content.size

    override fun onBindViewHolder(holder: AbsTicketHolder<AbsTicketHolder.TicketData>, position: Int) {
        holder.bind(content[position].holderData)

        // Runs every time the final position is bound, including rebinds after scrolling. With
        // empty content it never runs.
        if (position == itemCount - 1) {
            onLastItemBindListener?.invoke()
        }
    }

    /**
     * TICKET_NEAREST gives 0 and TICKET gives 1; Type.parse maps these values back.
     */
    override fun getItemViewType(position: Int) = content[position].type.ordinal

    fun updateContent(content: List<TicketUI>) {
        // Example: with displayNearestTicket on and the first ticket having activeOrdersCount 2,
        // row 0 is TICKET_NEAREST and every other row is TICKET.
        this.content = content.asSequence()
            .mapIndexed { i, ticket ->
                AdapterData(
                    id = ticket.id,
                    type = if (isNearestTicketMode(i, ticket)) AdapterData.Type.TICKET_NEAREST else AdapterData.Type.TICKET,
                    holderData = AbsTicketHolder.TicketData(ticket, ticketListener)
                )
            }
            .toList()
    }

    private fun isNearestTicketMode(index: Int, ticket: TicketUI) =
        displayNearestTicket && index == 0 && ticket.activeOrdersCount > 0

    data class AdapterData(
        val id: String,
        val type: Type,
        val holderData: AbsTicketHolder.TicketData
    ) {
        enum class Type {
            TICKET_NEAREST, TICKET;

            companion object {
                /**
                 * Returns null for any ordinal outside the two constants.
                 */
                fun parse(ordinal: Int): Type? {
                    return if (ordinal == TICKET_NEAREST.ordinal) TICKET_NEAREST
                    else if (ordinal == TICKET.ordinal) TICKET
                    else null
                }
            }
        }
    }

    abstract class AbsTicketHolder<Data>(parent: ViewGroup, @LayoutRes layoutId: Int) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        ) {

        abstract fun bind(data: Data)

        interface Factory {
            fun createHolder(parent: ViewGroup, viewType: Int): AbsTicketHolder<out TicketData>?
        }

        data class TicketData(
            val ticket: TicketUI,
            val listener: WeakReference<TicketInteraction>,
        )
    }

    interface TicketInteraction {
        fun onTicketClick(ticket: TicketUI)
    }
}
