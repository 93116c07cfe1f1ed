/*
 * Shows a warning message and one action button for a reservation transaction that needs
 * attention. The button's enabled state and colour follow the app's online state through an
 * observer registered once per holder. bind chooses the button's action and the message from the
 * transaction. Cancelled, expired, payment-error and registration-error transactions get a retry
 * action, and all others get a change action. The message checks the same failure states first,
 * then whether any ticket's places or prices changed.
 */
package ru.obnovex.feature.cart.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ru.zalridex.R
import ru.obnovex.AppStateDispatcher
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartDisclaimerData

internal class CartDisclaimerViewHolder(parent: ViewGroup,
                               listener: CartListAdapter.OnCartClickListener,
                               lifecycleOwner: LifecycleOwner
) : AbsCartViewHolder<CartDisclaimerData>(R.layout.view_holder_cart_message,
                                          parent, listener) {

    private val message: TextView = itemView.findViewById(R.id.message)
    private val button: TextView = itemView.findViewById(R.id.button)
    private val appStateDispatcher: AppStateDispatcher = Application.appComponent.appStateDispatcher()

    init {
        // The observer lives as long as lifecycleOwner, not one bind, so each holder has one
        // observer. Any state other than ONLINE disables the button and fades its text colour.
        appStateDispatcher.appState.observe(lifecycleOwner, Observer<AppState> { state ->
            if (state == AppState.ONLINE) {
                button.isEnabled = true
                button.setTextColor(ContextCompat.getColor(context, R.color.rose_cherry))
            } else {
                button.isEnabled = false
                button.setTextColor(ContextCompat.getColor(context, R.color.white_alpha_50))
            }
        })
    }

    override fun bind(data: CartDisclaimerData) {
        super.bind(data)
        val transaction = data.transaction
        initButton(transaction)
        val tickets = transaction.orders
                .flatMap { order -> order.tickets  }
        // Tickets from all orders are pooled, so one changed ticket in any order sets the flag.
        val placesChanged = tickets.any { ticket -> ticket.placesChanged() }
        val pricesChanged = tickets.any { ticket -> ticket.priceChanged() }
        initMessage(transaction, placesChanged, pricesChanged)
    }

    private fun initButton(transaction: ReservationTransaction) {
        // A cancelled order takes the retry branch whatever its status is.
        if (transaction.orderCanceled
                || listOf(ReservationStatus.PAYMENT_ERROR, ReservationStatus.REGISTRATION_ERROR, ReservationStatus.EXPIRED)
                        .contains(transaction.status)) {

            button.text = context.getString(R.string.cart_retry_reservation)
            // The listener is replaced on each bind and captures this bind's transaction, not
            // cartData read at click time.
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onRetryReservation(transaction)
                }
            })
        } else {
            button.text = context.getString(R.string.cart_change_reservation)
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onChangeReservation(transaction)
                }
            })
        }
    }

    private fun initMessage(transaction: ReservationTransaction, placesChanged: Boolean, pricesChanged: Boolean) {
        // The order of the branches sets priority: cancellation comes before status, and status
        // comes before ticket changes. For example, an EXPIRED transaction with changed prices
        // shows the time-is-over message. When no case matches, the last branch falls back to the
        // combined places-and-prices text.
        val messageRes = when {
            transaction.orderCanceled ->
                R.string.cart_message_canceled
            transaction.status == ReservationStatus.EXPIRED ->
                R.string.cart_message_time_is_over
            transaction.status == ReservationStatus.PAYMENT_ERROR ->
                R.string.cart_message_pay_error
            transaction.status == ReservationStatus.REGISTRATION_ERROR ->
                R.string.cart_message_registration_error
            placesChanged && pricesChanged ->
                R.string.cart_attention_changed_places_and_prices
            placesChanged ->
                R.string.cart_attention_changed_places
            pricesChanged ->
                R.string.cart_attention_changed_prices
            else -> R.string.cart_attention_changed_places_and_prices
        }
        // setText with a resource id resolves the string against the view's own context.
        message.setText(messageRes)
    }
}
