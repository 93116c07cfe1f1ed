/*
 * Inflates one payment method row, shows its icon and title, and reports taps on the whole row
 * with the bound method.
 */
package ru.obnovex.feature.pay.method.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zalridex.R
import ru.obnovex.domain.pay.payment.PaymentMethod

class PaymentMethodViewHolder(parent: ViewGroup, private val onCheckedListener: (PaymentMethod) -> Unit) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_payment_method, parent, false)) {

    private val checkBox = itemView.findViewById<View>(R.id.check)
    private val iconView = itemView.findViewById<ImageView>(R.id.icon)
    private val titleView = itemView.findViewById<TextView>(R.id.title)

    /**
     * Set only by fill, so the row must be bound before a click reaches the listener.
     */
    lateinit private var method: PaymentMethod

    init {
        // Attached once per holder; it reads method at click time, so a recycled holder reports
        // its current item.
        itemView.setOnClickListener { onCheckedListener(method) }
    }

    fun fill(paymentMethod: PaymentMethod, checked : Boolean) {
        this.method = paymentMethod
        // INVISIBLE keeps the check mark's space, so titles stay aligned whether checked or not.
        checkBox.visibility = if (checked) View.VISIBLE else View.INVISIBLE
        iconView.setImageDrawable(ContextCompat.getDrawable(itemView.context, paymentMethod.icon))
        titleView.setText(paymentMethod.title)
    }
}
