/*
 * Shows payment methods in a RecyclerView, marks the row equal to checkedMethod, and hands every
 * holder the same click listener.
 */
package ru.obnovex.feature.pay.method.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obnovex.domain.pay.payment.PaymentMethod
import ru.obnovex.feature.pay.method.holder.PaymentMethodViewHolder

class PaymentMethodAdapter(private val listener: (PaymentMethod) -> Unit) : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    /**
     * Callers change this list directly, and nothing here notifies the adapter, so they must
     * notify it themselves.
     */
    val list: MutableList<PaymentMethod> = arrayListOf()

    /**
     * Matched with ==, and null marks no row.
     */
    var checkedMethod: PaymentMethod? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder = PaymentMethodViewHolder(parent, listener)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        with(holder) {
            fill(list[position], list[position] == checkedMethod)
        }
    }
}
