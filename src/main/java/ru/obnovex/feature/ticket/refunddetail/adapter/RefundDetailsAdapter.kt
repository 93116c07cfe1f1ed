/*
 * Keeps its own sorted copy of refund details and binds each entry, by position, to a
 * RefundDetailsViewHolder.
 */
package ru.obnovex.feature.ticket.refunddetail.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.obnovex.domain.tickets.TicketRefundDetailsInfo
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewHolder

class RefundDetailsAdapter : RecyclerView.Adapter<RefundDetailsViewHolder>() {

    private val refundData = mutableListOf<TicketRefundDetailsInfo>()

    /**
     * Replaces the whole list with newDataList in its natural sort order. With notify set to
     * false, the caller must notify the adapter itself.
     */
    fun setData(newDataList: List<TicketRefundDetailsInfo>, notify: Boolean = true) {
        refundData.clear()
        refundData.addAll(newDataList.sorted())
        if (notify) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundDetailsViewHolder {
        return RefundDetailsViewHolder(parent.context, parent)
    }

    override fun getItemCount() = refundData.size

    override fun onBindViewHolder(holderDetails: RefundDetailsViewHolder, position: Int) {
        // Hands the item at this position to the holder's bind.
        refundData[position].run(holderDetails::bind)
    }
}
