/*
 * Inflates one refund-details row for a RecyclerView and fills its six text views from a
 * TicketRefundDetailsInfo. The views are looked up once when the holder is built, so bind can run
 * again on each recycled row without more lookups.
 */
package ru.obnovex.feature.ticket.refunddetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.domain.tickets.TicketRefundDetailsInfo

/**
 * The context is used twice: to inflate the row, which is not attached to parent because
 * RecyclerView adds it itself, and later in bind to format the transaction label.
 */
class RefundDetailsViewHolder(
    val context: Context?,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(R.layout.view_holder_ticket_refund_details, parent, false)
) {

    private val transactionNumber: TextView = itemView.findViewById(R.id.transactionNumber)
    private val refundDate: TextView = itemView.findViewById(R.id.refundDate)
    private val transferDate: TextView = itemView.findViewById(R.id.transferDate)
    private val amount: TextView = itemView.findViewById(R.id.amount)
    private val arn: TextView = itemView.findViewById(R.id.arn)
    private val cardNumber: TextView = itemView.findViewById(R.id.cardNumber)

    fun bind(data: TicketRefundDetailsInfo) {
        // Only the transaction id goes through a string resource; the other fields are shown
        // exactly as the strings they arrive as.
        transactionNumber.text = context!!.getString(R.string.refund_by_pay_transaction, data.transactionId)
        refundDate.text = data.refundDate
        transferDate.text = data.transferDate
        amount.text = data.amount
        arn.text = data.arn
        cardNumber.text = data.cardNumber
    }
}
