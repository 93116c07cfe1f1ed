/*
 * Lists carriage services in one row, inflating a view with a title and an optional description
 * for each service into a linear container.
 */
package ru.obnovex.feature.trainroute.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.trainroute.item.TrainRouteServicesData

class TrainRouteServicesHolder(
    context: Context,
    parent: ViewGroup
) : TrainRouteAbsViewHolder<TrainRouteServicesData>(
    context,
    R.layout.view_holder_train_route_services, parent
) {
    private val servicesContent = itemView.findViewById<LinearLayout>(R.id.servicesContent)

    override fun bind(data: TrainRouteServicesData) {
        // Removing old views first keeps a recycled holder from showing an earlier item's services
        // beside the new ones.
        servicesContent.removeAllViews()
        data.services.forEach { service ->
            addServiceItem(service)
        }
    }

    private fun addServiceItem(service: CarriageService) {
        val v = LayoutInflater
            .from(context)
            .inflate(R.layout.view_train_route_service_item, servicesContent, false)
        val title = v.findViewById<TextView>(R.id.title)
        val description = v.findViewById<TextView>(R.id.description)

        // Title and description hold string resource ids, resolved through the holder's context.
        title.text = context.resources.getString(service.title)
        // Shown only when a description exists; each service gets a freshly inflated view, so no
        // earlier visibility carries over.
        service.description?.also { desc ->
            description.text = context.resources.getString(desc)
            description.visibility = View.VISIBLE
        }

        servicesContent.addView(v)
    }
}
