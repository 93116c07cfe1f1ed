/*
 * Shows a carriage's number and type label for one order. Leading zeros are stripped from the
 * number before it is formatted into a string resource. The type label joins a localized
 * carriage-type title, when the code maps to a known type, with the class type in parentheses.
 */
package ru.obnovex.feature.cart.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartCarriageData

internal class CartCarriageViewHolder(
        parent: ViewGroup,
        listener: CartListAdapter.OnCartClickListener) : AbsCartViewHolder<CartCarriageData>(R.layout.view_holder_cart_carriage, parent, listener) {

    private val numberTextView: TextView = itemView.findViewById(R.id.numberTextView)
    private val typeTextView: TextView = itemView.findViewById(R.id.typeTextView)
    private val informationImageView: ImageView = itemView.findViewById(R.id.informationImageView)

    init {
        // The information icon is hidden when the holder is created and is not shown again here.
        informationImageView.visibility = View.GONE
    }

    override fun bind(data: CartCarriageData) {
        super.bind(data)
        // trimStart removes only leading '0' characters, so "007" becomes "7" and "000" becomes an
        // empty string. A null number is passed on as null.
        numberTextView.text = context.getString(R.string.cart_carriage_number, data.order.cnumber?.trimStart { it == '0' })
        setCarriageType(data.order.ctype, data.order.clsType)
    }

    private fun setCarriageType(type: Int?, clsType: String?) {
        val buffer = StringBuffer()
        // byCode is called twice. takeIf keeps only codes it maps to, so an unknown or null code
        // leaves the title out.
        val carriage = type?.takeIf { it -> CarriageType.byCode(it) != null }
                ?.let { it -> CarriageType.byCode(it) }
        carriage?.also { buffer.append(context.getString(it.titleRes)) }
        if (!CoreTextUtils.isEmpty(clsType)) {
            // With no known type the label begins with a space: clsType "K" gives " (K)".
            buffer.append(" " + "($clsType)")
        }
        typeTextView.text = buffer.toString()
    }
}
