/*
 * Cart tab page that hosts a CartFragment declared in its layout and forwards the pager's
 * visibility hint to it once the view exists.
 */
package ru.obnovex.feature.navigation.pager

import android.os.Bundle
import android.view.View

import ru.zalridex.R
import ru.obnovex.feature.cart.CartFragment

class CartPageFragment : PageFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_page_cart

    lateinit var fragment: CartFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragment =
            childFragmentManager.findFragmentById(R.id.cartFragmentLayout) as CartFragment
        // Hands over any hint that arrived before the view existed, which super stored.
        fragment.userVisibleHint = super.getUserVisibleHint()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Until the child is found, the hint is stored on the page itself so that onViewCreated
        // can copy it across.
        if (this::fragment.isInitialized)
            fragment.userVisibleHint = isVisibleToUser
        else
            super.setUserVisibleHint(isVisibleToUser)
    }

    override fun getUserVisibleHint(): Boolean =
        if (this::fragment.isInitialized) fragment.userVisibleHint else super.getUserVisibleHint()
}
