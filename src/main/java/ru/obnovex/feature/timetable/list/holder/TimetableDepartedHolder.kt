/*
 * Binds a single toggle button whose label shows the current state. A click sends the opposite
 * state back through the item's callback.
 */
package ru.obnovex.feature.timetable.list.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.Button

import ru.zalridex.R
import ru.obnovex.domain.timetable.item.TimetableDepartedData

class TimetableDepartedHolder(context: Context, parent: ViewGroup) :
    TimetableAbsViewHolder<TimetableDepartedData>(
        context,
        R.layout.item_timetable_departed,
        parent
    ) {

    private val showButton = itemView.findViewById<Button>(R.id.showButton)

    override fun bind(data: TimetableDepartedData) {
        // For example, show = true gives the hide label, and a click then sends false.
        showButton.setText(if (data.show) R.string.timetable_hide_departed else R.string.timetable_show_departed)
        showButton.setOnClickListener { data.onShowClick(!data.show) }
    }
}
