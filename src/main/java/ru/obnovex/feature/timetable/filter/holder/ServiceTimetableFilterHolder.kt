/*
 * Fills the services section with one checkbox per service filter, labelled with the filter's
 * title. Each checkbox copies the filter's enabled and checked state and passes every user change,
 * with the new checked value, to the item's onClick.
 */
package ru.obnovex.feature.timetable.filter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import ru.zalridex.R
import ru.obnovex.domain.timetable.filter.item.ServiceFilterItemData

class ServiceTimetableFilterHolder(context: Context, parent: ViewGroup) :
    AbsTimetableFilterViewHolder<ServiceFilterItemData>(context, R.string.filter_services, parent) {

    override fun bind(data: ServiceFilterItemData) {
        // Each bind rebuilds the checkboxes from data, and the views from the previous bind are
        // dropped here.
        filterContainer.removeAllViews()
        data.serviceFilters.forEach { filter ->
            val viewCheckBox: CheckBox =
                LayoutInflater.from(context).inflate(R.layout.view_filter_checkbox, filterContainer, false) as CheckBox
            viewCheckBox.setText(filter.filter.title)
            viewCheckBox.isEnabled = filter.isEnabled
            // Setting isChecked before the listener exists keeps the starting state from being
            // reported as a click.
            viewCheckBox.isChecked = filter.isChecked
            viewCheckBox.setOnCheckedChangeListener { _, checked -> data.onClick(filter.filter, checked) }
            filterContainer.addView(viewCheckBox)
        }
    }
}
