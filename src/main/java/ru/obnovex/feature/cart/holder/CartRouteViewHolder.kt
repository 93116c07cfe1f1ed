/*
 * Fills the route card by passing the order's date and time, train number, route endpoints and
 * stations to CartRouteView. Every station name goes through Station.capitalize before it is
 * shown.
 */
package ru.obnovex.feature.cart.holder

import android.view.ViewGroup

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.coalesceAppBlank
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartRouteData
import ru.obnovex.feature.cart.view.CartRouteView

internal class CartRouteViewHolder(
    parent: ViewGroup,
    listener: CartListAdapter.OnCartClickListener
) : AbsCartViewHolder<CartRouteData>(R.layout.view_holder_cart_route, parent, listener) {

    private val cartRouteView: CartRouteView = itemView.findViewById(R.id.cartRouteView)

    override fun bind(data: CartRouteData) {
        super.bind(data)

        // The train number is number2 combined with number through coalesceAppBlank, and it goes
        // to setTrainStations.
        val trainNumber = data.order.number2.coalesceAppBlank(data.order.number)
        cartRouteView.setDateTime(data.order.asDateTime(), true)
        // route0 and route1 feed the train stations, while station0 and station1 below go to
        // setPassengerStations.
        cartRouteView.setTrainStations(
            trainNumber,
            Station.capitalize(data.order.route0),
            Station.capitalize(data.order.route1)
        )
        cartRouteView.setPassengerStations(
            Station.capitalize(data.order.station0),
            Station.capitalize(data.order.station1)
        )
    }
}
