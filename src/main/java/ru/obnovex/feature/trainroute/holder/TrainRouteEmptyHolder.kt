/*
 * Renders the retry row built when routes are absent and not loading. Binding wires the button to
 * the item's callback and ties its enabled state and text colour to the app state. That state is
 * observed with the lifecycle owner carried by the item.
 */
package ru.obnovex.feature.trainroute.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import ru.zalridex.R
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.domain.trainroute.item.TrainRouteEmptyData

class TrainRouteEmptyHolder(
    context: Context,
    parent: ViewGroup
) : TrainRouteAbsViewHolder<TrainRouteEmptyData>(
    context,
    R.layout.view_holder_train_route_empty, parent
) {
    private val retry = itemView.findViewById<Button>(R.id.retry)

    override fun bind(data: TrainRouteEmptyData) {
        retry.setOnClickListener {
            data.onClick()
        }

        // Removes every observer this owner had on the app state, so rebinding a recycled holder
        // leaves no older observer driving the button.
        Application.appComponent
            .appStateDispatcher()
            .appState.removeObservers(data.lifecycleOwner)

        // Retry is only available while the app is online
        Application.appComponent
            .appStateDispatcher()
            .appState.observe(
                data.lifecycleOwner,
                object : Observer<AppState> {
                    override fun onChanged(value: AppState) {
                        // Any state other than ONLINE disables the button and greys its text.
                        if(value == AppState.ONLINE) {
                            retry.isEnabled = true
                            retry.setTextColor(
                                ContextCompat.getColor(context, R.color.colorAccent)
                            )
                        } else {
                            retry.isEnabled = false
                            retry.setTextColor(
                                ContextCompat.getColor(context, R.color.athens_grey)
                            )
                        }
                    }
                }
            )
    }
}
