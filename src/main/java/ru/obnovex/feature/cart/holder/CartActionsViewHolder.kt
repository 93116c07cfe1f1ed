/*
 * Binds a row of actions for one reservation transaction: saving it to PDF and adding it to a
 * calendar. The click listeners are set once in init and read cartData when clicked, so they use
 * the transaction from the latest bind. Each bind swaps the add-to-calendar button for an "added"
 * label and chooses a footer or body card background.
 */
package ru.obnovex.feature.cart.holder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartActionsData

internal class CartActionsViewHolder(parent: ViewGroup,
                            listener: CartListAdapter.OnCartClickListener
): AbsCartViewHolder<CartActionsData>(R.layout.view_holder_cart_actions, parent, listener) {

    private val saveToPdfButton: Button = itemView.findViewById(R.id.saveToPdfButton)
    private val saveToGooglePayButton: Button = itemView.findViewById(R.id.saveToGooglePayButton)
    private val addToCalendarButton: Button = itemView.findViewById(R.id.addToCalendarButton)
    private val tvAddedToCalendar: TextView = itemView.findViewById(R.id.tvAddedToCalendar)

    /**
     * The listeners are created once per holder, not on each bind, so a recycled holder needs no
     * new listeners.
     */
    init {
        saveToPdfButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onSaveToPdfClick(cartData.transaction)
            }
        })
        // The Google Pay button is hidden when the holder is created, and nothing in this class
        // shows it again.
        saveToGooglePayButton.visibility = View.GONE
        addToCalendarButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onAddToCalendarClick(cartData.transaction)
            }
        })
    }

    override fun bind(data: CartActionsData) {
        super.bind(data)
        setAddToCalendarVisibility(data.transaction.isAddedToCalendar)
        setBackground(data.isFooter)
    }

    private fun setAddToCalendarVisibility(isVisible: Boolean) {
        // INVISIBLE keeps each view's space in the layout. When isAddedToCalendar is true, the
        // button is hidden and the label is shown; when it is false, the reverse happens.
        addToCalendarButton.visibility = if (!isVisible) View.VISIBLE else View.INVISIBLE
        tvAddedToCalendar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setBackground(isFooter: Boolean) {
        // This is set on every bind because a recycled holder may still have the other background.
        itemView.setBackgroundResource(if (isFooter) R.drawable.card_footer else R.drawable.card_body)
    }
}
