/*
 * Shows the timetable filter sections in a RecyclerView, one row per item, and picks each row's
 * holder from the item's runtime class. getItemViewType maps an item to an ItemType and returns
 * that constant's ordinal. onCreateViewHolder turns the ordinal back into the same constant to
 * build the matching holder, so both directions depend on the enum order. onBindViewHolder then
 * hands the row's item to that holder.
 */
package ru.obnovex.feature.timetable.filter.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.obnovex.domain.timetable.filter.item.AbsFilterItemData
import ru.obnovex.domain.timetable.filter.item.CarriageFilterItemData
import ru.obnovex.domain.timetable.filter.item.ServiceFilterItemData
import ru.obnovex.domain.timetable.filter.item.SortFilterItemData
import ru.obnovex.feature.timetable.filter.holder.AbsTimetableFilterViewHolder
import ru.obnovex.feature.timetable.filter.holder.CarriageTimetableFilterHolder
import ru.obnovex.feature.timetable.filter.holder.ServiceTimetableFilterHolder
import ru.obnovex.feature.timetable.filter.holder.SortTimetableFilterHolder

class TimetableFilterAdapter : RecyclerView.Adapter<AbsTimetableFilterViewHolder<AbsFilterItemData>>() {

    /**
     * Every adapter callback reads this list directly. Assigning a new list does not notify the
     * RecyclerView, so the caller must trigger the refresh.
     */
    var data: List<AbsFilterItemData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsTimetableFilterViewHolder<AbsFilterItemData> {
        // viewType always comes from getItemViewType, so values()[viewType] gives back the same
        // constant that byItemClass chose for the item.
        return ItemType.values()[viewType].createViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holderTimetableFilter: AbsTimetableFilterViewHolder<AbsFilterItemData>, position: Int) {
        holderTimetableFilter.bind(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        return ItemType.byItemClass(data[position]).viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Ids are just positions, so an item moved to another index gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The declaration order sets the view type numbers and also the order in which byItemClass
     * tries the classes.
     */
    enum class ItemType(var filterItemClass: Class<out AbsFilterItemData>) {
        SORT(SortFilterItemData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): AbsTimetableFilterViewHolder<AbsFilterItemData> {
                // The unchecked cast lets each typed holder sit under the adapter's common holder
                // type. It holds because onBindViewHolder only gives this holder items that
                // byItemClass matched to SORT.
                return SortTimetableFilterHolder(context, parent) as AbsTimetableFilterViewHolder<AbsFilterItemData>
            }
        },
        SERVICE_FILTER(ServiceFilterItemData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): AbsTimetableFilterViewHolder<AbsFilterItemData> {
                return ServiceTimetableFilterHolder(context, parent) as AbsTimetableFilterViewHolder<AbsFilterItemData>
            }
        },
        CARRIAGE_FILTER(CarriageFilterItemData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): AbsTimetableFilterViewHolder<AbsFilterItemData> {
                return CarriageTimetableFilterHolder(context, parent) as AbsTimetableFilterViewHolder<AbsFilterItemData>
            }
        };

        /**
         * For example, SORT is 0, SERVICE_FILTER is 1 and CARRIAGE_FILTER is 2.
         */
        val viewType: Int = ordinal

        abstract fun createViewHolder(context: Context, parent: ViewGroup): AbsTimetableFilterViewHolder<AbsFilterItemData>

        companion object {
            // The first constant whose class accepts the item wins, so if one item class extended
            // another, the earlier constant would take it. An item of no listed class throws
            // UnsupportedOperationException while the list lays out.
            fun byItemClass(filterItem: AbsFilterItemData): ItemType {
                for (type in values()) {
                    if (type.filterItemClass.isInstance(filterItem)) {
                        return type
                    }
                }
                throw UnsupportedOperationException()
            }
        }
    }
}
