/*
 * Fills the price summary card of the cart. bind sets the background from the footer flag, then
 * formats transaction.totalSum once and writes the same string to both price fields.
 */
package ru.obnovex.feature.cart.holder

import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartPriceData

internal class CartPriceViewHolder(
    parent: ViewGroup,
    listener: CartListAdapter.OnCartClickListener
) : AbsCartViewHolder<CartPriceData>(R.layout.view_holder_cart_price, parent, listener) {

    private val ticketsPrice: TextView = itemView.findViewById(R.id.ticketsPrice)
    private val totalPrice: TextView = itemView.findViewById(R.id.totalPrice)

    override fun bind(data: CartPriceData) {
        super.bind(data)
        setBackground(data.isFooter)
        setPrice(data.transaction)
    }

    /**
     * Only totalSum is read here; no per-ticket amounts are added up.
     */
    private fun setPrice(transaction: ReservationTransaction) {
        val text = CoreTextUtils.formatPrice(
            transaction.totalSum,
            true,
            PriceFormat.KOPEKS_IF_NONZERO,
            context.getString(R.string.ruble),
            true
        )
        totalPrice.text = text
        // ticketsPrice gets exactly the same text as totalPrice, so the two fields always match.
        ticketsPrice.text = text
    }

    private fun setBackground(isFooter: Boolean) {
        itemView.setBackgroundResource(if (isFooter) R.drawable.card_footer else R.drawable.card_body)
    }
}
