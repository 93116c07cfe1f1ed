/*
 * Builds a row of carriage-type chips from the filter's carriage filters. Each chip is labelled
 * with the lowest tariff among matching cars across all trains, and all chips share the item's
 * click callback. With no carriage filters the whole row is hidden. Otherwise the container is
 * cleared and refilled on every bind, so a recycled holder never shows chips left from earlier
 * data.
 */
package ru.obnovex.feature.timetable.list.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import ru.zalridex.R
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.item.TimetableQuickTypeFilterData
import ru.obnovex.feature.timetable.list.view.TimetableQuickTypeChipView

class TimetableQuickTypeFilterHolder(context: Context, parent: ViewGroup) :
    TimetableAbsViewHolder<TimetableQuickTypeFilterData>(
        context,
        R.layout.item_timetable_quick_type_filter,
        parent
    ) {

    override fun bind(data: TimetableQuickTypeFilterData) {
        val itemContainer = itemView.findViewById<ViewGroup>(R.id.quickTypeContent)

        val filters = data.filter.getCarriageFilters()
        if (filters.isEmpty()) {
            // Hiding leaves any earlier chips in the container; they are removed on the next bind
            // that shows the row.
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            itemContainer.removeAllViews()
            for (filterType in filters) {
                val quickTypeItemView = TimetableQuickTypeChipView(context)

                // The price is scanned over every train for each chip, so the work grows with
                // chips times trains times cars.
                val minPrice =
                    getMinCostByCarriageType(data.trains, filterType.filter, data.filter)
                quickTypeItemView.setData(
                    filterType.filter,
                    minPrice,
                    filterType.isChecked
                )
                quickTypeItemView.listener = data.onChipClick

                itemContainer.addView(quickTypeItemView)
            }
        }
    }

    // Returns 0.0 when no car of the given type passes the filter
    fun getMinCostByCarriageType(
        trains: List<Train>,
        type: CarriageType,
        filter: TimetableFilter
    ): Double {
        // MAX_VALUE means no match has been found yet, since any real tariff is lower. For
        // example, trains whose cheapest matching cars cost 1500 and 1200 give 1200, and if no
        // train has a matching car, MAX_VALUE stays and 0.0 is returned.
        var minCost = Double.MAX_VALUE
        for (train in trains) {
            // Takes the cheapest car of this type per train that has a tariff and passes the filter;
            // trains without such a car are skipped.
            val min = train.cars
                .filter { it.itype == type && it.tariff.isNotEmpty() && filter.checkCarFilters(train, it, TimetableFilter.SERVICE) }
                .minByOrNull { it.tariff.toDouble() }
            if (min != null) {
                val tariff = min.tariff.toDouble()
                if (minCost > tariff) {
                    minCost = tariff
                }
            }
        }
        return if (minCost == Double.MAX_VALUE) 0.0 else minCost
    }
}
