/*
 * Shows one CarriageSubtitlesHolder per entry of cars, wraps each Cars in a CarriageTypeName, and
 * passes the selection listener to every holder so a pick reaches the caller.
 */
package ru.obnovex.feature.carriage.schemeselector.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.obnovex.domain.timetable.Cars
import ru.obnovex.feature.carriage.scheme.views.CarriageSubtitlesHolder
import ru.obnovex.feature.carriage.schemeselector.CarriageTypeName

internal class CarSubTitlesSelectorAdapter(
    private val context: Context,
    private val cars: List<Cars>,
    private val onTypeSelectListener: (CarriageTypeName?) -> Unit
) : RecyclerView.Adapter<CarriageSubtitlesHolder>() {

    /**
     * Built once from cars; it is a var and can be replaced, but getItemCount still reads
     * cars.size, so data must keep at least that many entries.
     */
    var data: List<CarriageTypeName> = cars.map { CarriageTypeName(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarriageSubtitlesHolder(context, parent, onTypeSelectListener)

    override fun getItemCount() = cars.size

    override fun onBindViewHolder(holder: CarriageSubtitlesHolder, position: Int) {
        holder.data = data[position] }
}
