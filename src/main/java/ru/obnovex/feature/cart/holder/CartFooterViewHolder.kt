/*
 * Renders the cart footer row for one reservation transaction. While payment or ticket processing
 * is under way it shows a spinner with progress text. Otherwise it shows a pay/confirm button with
 * a minutes-left timer, but only for a reserved transaction. The button's enabled state follows
 * the app-wide online state, observed once for the lifetime of the given lifecycle owner,
 * separately from bind.
 */
package ru.obnovex.feature.cart.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ru.zalridex.R
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartFooterData
import ru.obnovex.feature.cart.view.DoubleTextButton

internal class CartFooterViewHolder(parent: ViewGroup, listener: CartListAdapter.OnCartClickListener, lifecycleOwner: LifecycleOwner) : AbsCartViewHolder<CartFooterData>(R.layout.view_holder_cart_footer, parent, listener) {
    private val payButton: DoubleTextButton = itemView.findViewById(R.id.payButton)
    private val progress: ProgressBar = itemView.findViewById(R.id.progress)
    private val progressText: TextView = itemView.findViewById(R.id.progressText)
    private val appStateDispatcher = Application.appComponent.appStateDispatcher()

    init {
        // Registered once per holder, so it keeps toggling the button for whichever transaction is
        // currently bound. Any state other than ONLINE disables it.
        appStateDispatcher.appState.observe(lifecycleOwner, Observer {
            payButton.isEnabled = (it == AppState.ONLINE)
        })
    }

    override fun bind(data: CartFooterData) {
        super.bind(data)

        val transaction = data.transaction
        // Processing states win over everything else, so the pay button is hidden during
        // PAYMENT_PROCESS or TICKET_PROCESS.
        if (isProcessStatus(transaction.status))
            setProgressStatus()
        else
            setButton(transaction)
    }

    private fun setProgressStatus() {
        payButton.visibility = View.GONE
        progress.visibility = View.VISIBLE
        progressText.visibility = View.VISIBLE
        progressText.setText(R.string.cart_registration_progress)
    }

    private fun setButton(transaction: ReservationTransaction) {
        progress.visibility = View.GONE
        progressText.visibility = View.GONE

        if (isWaitConfirm(transaction.status)) {
            payButton.visibility = View.VISIBLE
            // A totalSum of 0 shows the confirm label, and any positive sum shows the pay label.
            val stringId = if (transaction.totalSum > 0) R.string.cart_payment_button_pay else R.string.cart_payment_button_confirm
            payButton.firstText = context.getString(stringId)
            // Reset on every bind so that a click passes the transaction bound now, not one from
            // an earlier bind of this recycled holder.
            payButton.setOnClickListener { listener.onPayClick(transaction) }
            payButton.secondText = context.getString(R.string.cart_payment_button_timer, transaction.timeLeftForPayment().toString())
        } else {
            // Any other status, for example PAID, hides the button, and the progress views are
            // already hidden, so the footer shows nothing.
            payButton.visibility = View.GONE
        }
    }

    private fun isWaitConfirm(status: ReservationStatus): Boolean = arrayOf(ReservationStatus.RESERVED).contains(status)

    private fun isProcessStatus(status: ReservationStatus): Boolean = arrayOf(ReservationStatus.PAYMENT_PROCESS, ReservationStatus.TICKET_PROCESS).contains(status)
}
