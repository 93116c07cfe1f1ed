/*
 * Builds the row list for a ticket detail screen. setContent flattens a TicketDetailUI into one
 * ORDER row followed by one row per passenger, and each row's type ordinal becomes its view type.
 * The injected factory turns that number back into a holder, and onBindViewHolder passes the row's
 * HolderData to that holder's bind. Assigning contentList redraws the whole list. Every passenger
 * row shares one WeakReference to the click listener, so the adapter does not keep the listener
 * alive.
 */
package ru.obnovex.feature.ticket.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import ru.obnovex.core.common.AppState
import ru.obnovex.feature.ticket.detail.data.TicketDetailUI
import ru.obnovex.feature.ticket.detail.holder.DefaultFactory

class OrderRecyclerAdapter(
    _orderListener: OrderInteraction,
    private val holderFactory: AbsOrderHolder.Factory = DefaultFactory()
) : RecyclerView.Adapter<OrderRecyclerAdapter.AbsOrderHolder<OrderRecyclerAdapter.AbsOrderHolder.HolderData>>() {

    private var contentList: List<AdapterData> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // This rebinds every row with no diffing, which is why the lint warning is suppressed.
            notifyDataSetChanged()
        }
    private val orderListener: WeakReference<OrderInteraction> = WeakReference(_orderListener)

    fun setContent(order: TicketDetailUI, appState: AppState) {
        // The order row always sits at position 0, and passengers follow in list order, so two
        // passengers give three rows.
        contentList = listOf<AdapterData>().toMutableList().apply {
            add(
                AdapterData(
                    AdapterData.Type.ORDER,
                    AbsOrderHolder.HolderData.OrderData(order)
                )
            )

            order.passengers.forEach { passenger ->
                this.add(
                    AdapterData(
                        if (passenger.status?.isActive == false) AdapterData.Type.PASSENGER_REFUNDED else AdapterData.Type.PASSENGER,
                        AbsOrderHolder.HolderData.PassengerData(passenger, orderListener, appState)
                    )
                )
            }
        }
    }

    data class AdapterData(
        val type: Type,
        val holderData: AbsOrderHolder.HolderData
    ) {
        enum class Type {
            ORDER,
            PASSENGER,
            PASSENGER_REFUNDED;

            companion object {
                /**
                 * This maps a view type number back to its constant, so parse(2) gives
                 * PASSENGER_REFUNDED and parse(3) gives null. Reordering the constants changes
                 * these numbers.
                 */
                fun parse(ordinal: Int): Type? =
                    when (ordinal) {
                        ORDER.ordinal -> ORDER
                        PASSENGER.ordinal -> PASSENGER
                        PASSENGER_REFUNDED.ordinal -> PASSENGER_REFUNDED
                        else -> null
                    }
            }
        }
    }

    abstract class AbsOrderHolder<Data>(
        parent: ViewGroup,
        @LayoutRes layoutId: Int,
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent,
            false
        )
    ) {
        abstract fun bind(data: Data)

        sealed class HolderData {
            data class OrderData(
                val orderData: TicketDetailUI
            ) : HolderData()

            data class PassengerData(
                val passengerData: TicketDetailUI.Passenger,
                val listener: WeakReference<OrderInteraction>,
                val appState: AppState
            ) : HolderData()
        }

        interface Factory {
            fun createHolder(parent: ViewGroup, viewType: Int): AbsOrderHolder<out HolderData>?
        }
    }

    interface OrderInteraction {
        fun onPassengerClick(passengerId: Int)
    }

    /**
     * The unchecked cast lets holders that are each written for one HolderData subtype be stored
     * under the common type. It relies on the factory returning, for each view type, a holder
     * whose bind accepts the data that setContent pairs with that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbsOrderHolder<AbsOrderHolder.HolderData> =
        holderFactory.createHolder(parent, viewType) as AbsOrderHolder<AbsOrderHolder.HolderData>

    override fun getItemCount(): Int = contentList.size

    /**
     * The ordinal is the view type that the factory receives in createHolder.
     */
    override fun getItemViewType(position: Int): Int = contentList[position].type.ordinal

    override fun onBindViewHolder(holder: AbsOrderHolder<AbsOrderHolder.HolderData>, position: Int) {
        holder.bind(contentList[position].holderData)
    }
}
