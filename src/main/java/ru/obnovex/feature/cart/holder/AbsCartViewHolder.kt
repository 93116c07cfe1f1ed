/*
 * Base for the cart list's view holders. The constructor inflates the given layout into the parent
 * without attaching it. bind stores the item data and shows or hides an optional separator from
 * its showSeparator flag. Subclasses must call super.bind before reading cartData, since it stays
 * unset until the first bind.
 */
package ru.obnovex.feature.cart.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.AbsCartData

abstract class AbsCartViewHolder<D: AbsCartData>(@LayoutRes
                                                 layoutRes: Int,
                                                 parent: ViewGroup,
                                                 val listener: CartListAdapter.OnCartClickListener) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(layoutRes, parent, false)) {

    /**
     * This is null when the layout has no view with this id, and then the separator step does
     * nothing.
     */
    private val separator: View? = itemView.findViewById(R.id.separator)

    /**
     * Reading this before the first bind throws, because lateinit has no default value.
     */
    protected lateinit var cartData: D

    val context: Context by lazy { itemView.context }

    open fun bind(data: D) {
        cartData = data
        setSeparatorVisibility()
    }

    private fun setSeparatorVisibility() {
        separator?.visibility = if (cartData.showSeparator) View.VISIBLE else View.GONE
    }
}
