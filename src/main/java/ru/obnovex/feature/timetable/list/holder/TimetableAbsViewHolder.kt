/*
 * Base class for the timetable list holders. It inflates the given layout into the parent without
 * attaching it, and leaves filling that view from typed item data to subclasses.
 */
package ru.obnovex.feature.timetable.list.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.obnovex.domain.timetable.item.TimetableAbsItemData

abstract class TimetableAbsViewHolder<D : TimetableAbsItemData>(
    protected val context: Context,
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {

    abstract fun bind(data: D)
}
