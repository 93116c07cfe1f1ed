/*
 * Shows a row of quick carriage-type chips built from a CarriageFilter's type filters. Assigning
 * carriageFilter rebuilds the chips, and each chip reports clicks through onCarriageTypeClick with
 * a type and a Boolean.
 */
package ru.obnovex.feature.carriage.list.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.zalridex.R
import ru.obnovex.domain.carriage.schemes.filter.CarriageFilter
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.feature.timetable.list.view.TimetableQuickTypeChipView

class CarriageQuickFilterViewHolder(
    context: Context?,
    parent: ViewGroup,
    private val onCarriageTypeClick: (CarriageType, Boolean) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(context)
    .inflate(R.layout.view_holder_carriage_quick_type_filter, parent, false)) {

    var carriageFilter: CarriageFilter? = null
        set(value) {
            field = value
            // If the layout has no quickTypeContent, the whole rebuild is skipped, including the
            // visibility change.
            itemView.findViewById<ViewGroup>(R.id.quickTypeContent)?.run {
                removeAllViews()
                val chips = value?.typeFilter?.typeFilters
                // A null filter or an empty map hides the row. The return leaves the setter after
                // the old chips are removed, so no chips are added.
                if (chips.isNullOrEmpty()) {
                    itemView.isVisible = false
                    return
                }

                itemView.isVisible = true
                chips.forEach { entry ->
                    val chipView = TimetableQuickTypeChipView(itemView.context).apply {
                        // Each entry's key is the carriage type and also supplies minCoast as the
                        // chip's price; the entry's value is passed as the third argument.
                        setData(entry.key, entry.key.minCoast, entry.value)
                        listener = onCarriageTypeClick
                    }
                    addView(chipView)
                }
            }
        }
}
