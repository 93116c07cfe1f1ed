/*
 * Renders the header row of a cart entry: the order number, the minutes left for payment, and at
 * most one action control chosen by reservation status (a cancel button, an expand arrow, or
 * neither). Click listeners are set once in init and read cartData when clicked, so they act on
 * the data stored by the latest bind. The cancel button's enabled state and tint follow the online
 * state from two sides: a live observer set up in init and a re-read of the current value at the
 * end of each bind.
 */
package ru.obnovex.feature.cart.holder

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ru.zalridex.R
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.core.ui.utils.setReadByChar
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartHeaderData

internal class CartHeaderViewHolder(parent: ViewGroup, listener: CartListAdapter.OnCartClickListener, lifecycleOwner: LifecycleOwner) :
    AbsCartViewHolder<CartHeaderData>(R.layout.view_holder_cart_header,
        parent, listener) {
    private val number: TextView = itemView.findViewById(R.id.order_number)
    private val timeIcon: View = itemView.findViewById(R.id.watch)
    private val time: TextView = itemView.findViewById(R.id.left_time)
    private val cancelButton: Button = itemView.findViewById(R.id.cancel_button)
    private val arrow: ImageView = itemView.findViewById(R.id.expand_button)
    private val appStateDispatcher = Application.appComponent.appStateDispatcher()

    enum class ActionButtonType {
        EXPAND, CANCEL, NONE
    }

    init {
        // The lambda reads cartData at click time instead of capturing a transaction, so recycling
        // the holder needs no new listener.
        cancelButton.setOnClickListener { v -> listener.onCancelOrderClick(cartData.transaction) }
        // The icon must be set before setCancelButtonEnabled walks compoundDrawables, otherwise it
        // would miss the online/offline tint.
        cancelButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_small, 0, 0, 0)
        arrow.setOnClickListener { v -> listener.onExpandClick(cartData.transaction) }
        number.setReadByChar()

        appStateDispatcher.appState.observe(lifecycleOwner, Observer {
            setCancelButtonEnabled(it == AppState.ONLINE)
        })
    }

    override fun bind(data: CartHeaderData) {
        super.bind(data)
        number.text = context.getString(R.string.cart_order_number, data.transaction.orderNumber)

        val status = data.transaction.status
        // RESERVED shows the timer and cancel, and PAID shows the expand arrow. Any other status
        // outside payment or ticket processing shows cancel without a timer, and the two
        // processing states show no action.
        if (status == ReservationStatus.RESERVED) {
            showLeftTime(data.transaction.timeLeftForPayment())
            setActionButton(ActionButtonType.CANCEL)
        } else if (status == ReservationStatus.PAID) {
            hideLeftTime()
            setExpanded(data.transaction.expanded)
            setActionButton(ActionButtonType.EXPAND)
        } else if (isNotProcess(status)) {
            hideLeftTime()
            setActionButton(ActionButtonType.CANCEL)
        } else {
            hideLeftTime()
            setActionButton(ActionButtonType.NONE)
        }

        // Applies the current value on every bind as well, since the observer only fires on
        // changes. If appState has no value yet, the comparison is false and cancel is disabled.
        setCancelButtonEnabled(appStateDispatcher.appState.value == AppState.ONLINE)
    }

    private fun showLeftTime(leftTime: Long) {
        time.text = context.getString(R.string.cart_min, leftTime.toString())
        time.visibility = View.VISIBLE
        timeIcon.visibility = View.VISIBLE
    }

    private fun hideLeftTime() {
        time.visibility = View.GONE
        timeIcon.visibility = View.GONE
    }

    private fun setActionButton(type: ActionButtonType) {
        when (type) {
            ActionButtonType.EXPAND -> {
                cancelButton.visibility = View.GONE
                arrow.visibility = View.VISIBLE
            }
            ActionButtonType.CANCEL -> {
                cancelButton.visibility = View.VISIBLE
                arrow.visibility = View.GONE
            }
            ActionButtonType.NONE -> {
                cancelButton.visibility = View.GONE
                arrow.visibility = View.GONE
            }
        }
    }

    private fun setExpanded(expanded: Boolean) {
        // The icon and the accessibility description flip together: expanded shows the hide arrow
        // with "collapse", and collapsed shows the show arrow with "expand".
        val resId = if (expanded) R.drawable.ic_hide_more_arrow else R.drawable.ic_show_more_arrow
        val descriptionId = if (expanded) R.string.collapse else R.string.expand
        arrow.setImageDrawable(ContextCompat.getDrawable(context, resId))
        arrow.contentDescription = context.getString(descriptionId)
    }

    private fun isNotProcess(status: ReservationStatus): Boolean {
        // True for every status except PAYMENT_PROCESS and TICKET_PROCESS, the same two states the
        // footer treats as processing.
        return !listOf(ReservationStatus.PAYMENT_PROCESS, ReservationStatus.TICKET_PROCESS).contains(status)
    }

    private fun setCancelButtonEnabled(isOnline: Boolean) {
        cancelButton.isEnabled = isOnline

        // rose_cherry when online and french_gray when offline. The same color is applied to the
        // text and to each compound drawable.
        val id: Int = if (isOnline) R.color.rose_cherry else R.color.french_gray
        cancelButton.setTextColor(ContextCompat.getColor(context, id))

        for (drawable in cancelButton.compoundDrawables) {
            // Empty drawable slots are skipped. SRC_ATOP recolours only the drawable's
            // non-transparent pixels.
            drawable?.setColorFilter(ContextCompat.getColor(context, id), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
