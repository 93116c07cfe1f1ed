/*
 * Maps each cart row data class to the view holder that draws it, and serves as the adapter's
 * table of view types. The adapter gets a row's element from byItemClass, uses its ordinal as the
 * view type, and later calls createViewHolder on the element at that ordinal. Because ordinals are
 * the view types, the order of the entries fixes the type numbers. A new row class needs its own
 * entry here, or binding a row of that class throws.
 */
package ru.obnovex.feature.cart.data

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.holder.AbsCartViewHolder
import ru.obnovex.feature.cart.holder.CartActionsViewHolder
import ru.obnovex.feature.cart.holder.CartCarriageViewHolder
import ru.obnovex.feature.cart.holder.CartDisclaimerViewHolder
import ru.obnovex.feature.cart.holder.CartEmptyViewHolder
import ru.obnovex.feature.cart.holder.CartFooterViewHolder
import ru.obnovex.feature.cart.holder.CartHeaderViewHolder
import ru.obnovex.feature.cart.holder.CartPassengerViewHolder
import ru.obnovex.feature.cart.holder.CartPriceViewHolder
import ru.obnovex.feature.cart.holder.CartRouteViewHolder
import ru.obnovex.feature.cart.holder.CartTimelineViewHolder

/**
 * itemClass is checked with isInstance, so subclasses of a listed class match it too.
 */
internal enum class CartListElement(val itemClass: Class<out AbsCartData>) {

    /**
     * Entries are searched in this order, so if one data class extends another, whichever class is
     * listed first wins. EMPTY has ordinal 0 and the later entries follow in sequence, up to
     * FOOTER at 9.
     */
    EMPTY(CartEmptyData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartEmptyViewHolder(parent, listener)
    },

    HEADER(CartHeaderData::class.java) {
        // Only HEADER, DISCLAIMER and FOOTER pass the lifecycle owner on to their holder; the
        // other entries ignore it.
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartHeaderViewHolder(parent, listener, lifecycleOwner)
    },

    TIMELINE(CartTimelineData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartTimelineViewHolder(parent, listener)
    },

    DISCLAIMER(CartDisclaimerData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartDisclaimerViewHolder(parent, listener, lifecycleOwner)
    },

    ROUTE(CartRouteData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartRouteViewHolder(parent, listener)
    },

    ACTIONS(CartActionsData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartActionsViewHolder(parent, listener)
    },

    CARRIAGE(CartCarriageData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartCarriageViewHolder(parent, listener)
    },

    PASSENGER(CartPassengerData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartPassengerViewHolder(parent, listener)
    },

    PRICE(CartPriceData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartPriceViewHolder(parent, listener)
    },

    FOOTER(CartFooterData::class.java) {
        override fun createViewHolder(
            parent: ViewGroup,
            listener: CartListAdapter.OnCartClickListener,
            lifecycleOwner: LifecycleOwner
        ): AbsCartViewHolder<*> = CartFooterViewHolder(parent, listener, lifecycleOwner)
    };

    /**
     * parent is the RecyclerView's parent group; the adapter casts the returned holder to its own
     * generic holder type.
     */
    abstract fun createViewHolder(
        parent: ViewGroup,
        listener: CartListAdapter.OnCartClickListener,
        lifecycleOwner: LifecycleOwner
    ): AbsCartViewHolder<*>

    companion object {
        fun byItemClass(item: AbsCartData): CartListElement {
            // This is a linear scan over all entries for each call, and the adapter calls it once
            // per view-type lookup.
            val element = values().firstOrNull { it.itemClass.isInstance(item) }

            // A row class with no entry ends here with an exception that carries no message.
            return element ?: throw IllegalArgumentException()
        }
    }
}
