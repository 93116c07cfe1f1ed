/*
 * View holder for one row of a carriage type list, showing the bound type's full name and its
 * available place count.
 */
package ru.obnovex.feature.carriage.scheme.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalridex.R
import ru.obnovex.feature.carriage.schemeselector.CarriageTypeName

class CarriageSubtitlesHolder(
    val context: Context,
    parent: ViewGroup,
    onTypeSelectListener: (CarriageTypeName?) -> Unit,
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_holder_car_type, parent, false)) {

    init {
        // Reads data when the click happens, so the listener gets the most recently bound type, or
        // null if none was bound.
        itemView.setOnClickListener {
            onTypeSelectListener.invoke(data)
        }
    }

    var data: CarriageTypeName? = null
        set(value) {
            field = value
            // Each assignment rewrites both text views, and a view missing from the layout is
            // skipped by the safe call.
            itemView.findViewById<TextView>(R.id.car_type_title)?.text = value?.fullTypeName
            itemView.findViewById<TextView>(R.id.car_type_seats_counter)?.text =
                context.resources.getString(R.string.places_by_type_available, value?.placeQuantity)
        }
}
