/*
 * Shows one message whose text comes from the string resource id in the item data, and looks the
 * text view up on every bind.
 */
package ru.obnovex.feature.timetable.list.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.domain.timetable.item.TimetableNotFoundData

class TimetableNotFoundHolder(context: Context, parent: ViewGroup) :
    TimetableAbsViewHolder<TimetableNotFoundData>(
        context,
        R.layout.view_holder_timetable_not_found,
        parent
    ) {

    override fun bind(data: TimetableNotFoundData) {
        itemView.findViewById<TextView>(R.id.text).setText(data.messageResId)
    }
}
