/*
 * Shows the reservation's progress in a BasketTimeLineView. bind passes the row's status on as the
 * timeline state, except that a cancelled order always shows as EXPIRED.
 */
package ru.obnovex.feature.cart.holder

import android.view.ViewGroup

import ru.zalridex.R
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartTimelineData
import ru.obnovex.feature.cart.view.BasketTimeLineView

internal class CartTimelineViewHolder(
    parent: ViewGroup,
    listener: CartListAdapter.OnCartClickListener
) : AbsCartViewHolder<CartTimelineData>(R.layout.view_holder_timeline, parent, listener) {

    private val timeline: BasketTimeLineView = itemView.findViewById(R.id.timeline)

    override fun bind(data: CartTimelineData) {
        super.bind(data)
        // orderCanceled takes priority over the status: a cancelled order whose status is PAID
        // still shows EXPIRED.
        timeline.state = if (data.orderCanceled) ReservationStatus.EXPIRED else data.status
    }
}
