/*
 * Fills the carriage section with one checkbox per carriage filter. Each checkbox copies its
 * filter's enabled and checked state and reports changes back to the item.
 */
package ru.obnovex.feature.timetable.filter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import ru.zalridex.R
import ru.obnovex.domain.timetable.filter.item.CarriageFilterItemData

class CarriageTimetableFilterHolder(context: Context, parent: ViewGroup)
    : AbsTimetableFilterViewHolder<CarriageFilterItemData>(context, R.string.filter_carriage_type, parent) {

    override fun bind(data: CarriageFilterItemData) {
        // Clearing first stops a rebound holder from showing the previous item's checkboxes next
        // to the new ones.
        filterContainer.removeAllViews()
        data.carriageFilters.forEach { filter ->
            val viewCheckBox: CheckBox = LayoutInflater.from(context).inflate(R.layout.view_filter_checkbox, filterContainer, false) as CheckBox
            viewCheckBox.setText(filter.filter.titleRes)
            viewCheckBox.isEnabled = filter.isEnabled
            // The listener is attached after isChecked is set, so setting the initial state does
            // not call onClick. Later toggles pass the filter and its new checked value.
            viewCheckBox.isChecked = filter.isChecked
            viewCheckBox.setOnCheckedChangeListener { _, checked -> data.onClick(filter.filter, checked) }
            filterContainer.addView(viewCheckBox)
        }
    }
}
