/*
 * Binds a button that calls the item's settings callback. The button is found once at
 * construction, and only its click listener is replaced on each bind.
 */
package ru.obnovex.feature.timetable.list.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.Button

import ru.zalridex.R
import ru.obnovex.domain.timetable.item.TimetableSettingsData

class TimetableSettingsHolder(context: Context, parent: ViewGroup) :
    TimetableAbsViewHolder<TimetableSettingsData>(
        context,
        R.layout.view_holder_timetable_open_settings,
        parent
    ) {

    private val openSettingsButton: Button = itemView.findViewById(R.id.openSettings)

    override fun bind(data: TimetableSettingsData) {
        openSettingsButton.setOnClickListener { data.onSettingsClick() }
    }
}
