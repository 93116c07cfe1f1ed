/*
 * Base for the filter section rows. It inflates the shared section layout and sets the title from
 * the given string resource once, at construction. Subclasses refill the exposed container in bind
 * for each item.
 */
package ru.obnovex.feature.timetable.filter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import ru.zalridex.R
import ru.obnovex.domain.timetable.filter.item.AbsFilterItemData

abstract class AbsTimetableFilterViewHolder<D : AbsFilterItemData>(
        protected val context: Context,
        @StringRes titleRes: Int,
        parent: ViewGroup
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_timetable_filter_holder, parent, false)) {

    /**
     * Subclasses clear this container before adding children, because a recycled holder still
     * shows the previous item's views.
     */
    protected val filterContainer: LinearLayout = itemView.findViewById(R.id.filterContainer)

    init {
        itemView.findViewById<TextView>(R.id.filterTitle).setText(titleRes);
    }

    abstract fun bind(data: D)
}
