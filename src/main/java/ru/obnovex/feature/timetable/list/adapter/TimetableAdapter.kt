/*
 * Shows a mixed list of timetable rows in a RecyclerView, picking a holder for each row by the
 * class of its data. getItemViewType maps an item to an ItemType entry and returns that entry's
 * ordinal. onCreateViewHolder turns the ordinal back into the same entry to build the holder, and
 * onBindViewHolder hands the item at that position to it. The data list is the only state, and it
 * is read on every count, type and bind call.
 */
package ru.obnovex.feature.timetable.list.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.obnovex.domain.timetable.item.TimetableAbsItemData
import ru.obnovex.domain.timetable.item.TimetableDepartedData
import ru.obnovex.domain.timetable.item.TimetableNotFoundData
import ru.obnovex.domain.timetable.item.TimetableQuickTypeFilterData
import ru.obnovex.domain.timetable.item.TimetableSettingsData
import ru.obnovex.domain.timetable.item.TimetableTrainData
import ru.obnovex.feature.timetable.list.holder.TimetableAbsViewHolder
import ru.obnovex.feature.timetable.list.holder.TimetableDepartedHolder
import ru.obnovex.feature.timetable.list.holder.TimetableNotFoundHolder
import ru.obnovex.feature.timetable.list.holder.TimetableQuickTypeFilterHolder
import ru.obnovex.feature.timetable.list.holder.TimetableSettingsHolder
import ru.obnovex.feature.timetable.list.holder.TimetableTrainHolder

class TimetableAdapter(
    private val context: Context
) : RecyclerView.Adapter<TimetableAbsViewHolder<TimetableAbsItemData>>() {
    /**
     * Read directly by position in every callback, so its indices must match what RecyclerView was
     * last told about.
     */
    var data: List<TimetableAbsItemData> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimetableAbsViewHolder<TimetableAbsItemData> {
        // viewType is an ordinal produced by getItemViewType, so indexing values() gives back the
        // entry that matched the item; for example a TimetableTrainData row gets 4 and is built by
        // TRAIN.
        return ItemType.values()[viewType].createViewHolder(context, parent)
    }

    override fun onBindViewHolder(
        holder: TimetableAbsViewHolder<TimetableAbsItemData>,
        position: Int
    ) {
        // The unchecked casts in ItemType hold here only because the holder was created for this
        // position's item class, so bind receives the data type its holder expects.
        holder.bind(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        return ItemType.byItemClass(data[position]).viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an id follows the slot in the list, not the train shown in it.
        return position.toLong()
    }

    /**
     * Each entry pairs an item class with a factory for its holder; the declaration order fixes
     * the view type numbers.
     */
    enum class ItemType(
        var itemClass: Class<out TimetableAbsItemData>
    ) {
        QUICK_TYPE_FILTER(TimetableQuickTypeFilterData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): TimetableAbsViewHolder<TimetableAbsItemData> {
                return TimetableQuickTypeFilterHolder(
                        context,
                        parent
                ) as TimetableAbsViewHolder<TimetableAbsItemData>
            }
        },
        SHOW_HIDE_DEPARTED(TimetableDepartedData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): TimetableAbsViewHolder<TimetableAbsItemData> {
                return TimetableDepartedHolder(context, parent) as TimetableAbsViewHolder<TimetableAbsItemData>
            }
        },
        NOT_FOUND(TimetableNotFoundData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): TimetableAbsViewHolder<TimetableAbsItemData> {
                return TimetableNotFoundHolder(context, parent) as TimetableAbsViewHolder<TimetableAbsItemData>
            }
        },
        SETTINGS(TimetableSettingsData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): TimetableAbsViewHolder<TimetableAbsItemData> {
                return TimetableSettingsHolder(context, parent) as TimetableAbsViewHolder<TimetableAbsItemData>
            }
        },
        TRAIN(TimetableTrainData::class.java) {
            override fun createViewHolder(context: Context, parent: ViewGroup): TimetableAbsViewHolder<TimetableAbsItemData> {
                return TimetableTrainHolder(context, parent) as TimetableAbsViewHolder<TimetableAbsItemData>
            }
        };

        /**
         * Reordering or inserting entries shifts these numbers, but creation and lookup both use
         * ordinal, so they stay in step.
         */
        val viewType: Int = ordinal

        abstract fun createViewHolder(context: Context, parent: ViewGroup): TimetableAbsViewHolder<TimetableAbsItemData>

        companion object {
            fun byItemClass(item: TimetableAbsItemData): ItemType {
                // Entries are tested in declaration order and the first class the item is an
                // instance of wins, so an item matching two entries takes the earlier one.
                for (type in values()) {
                    if (type.itemClass.isInstance(item)) {
                        return type
                    }
                }
                // An item whose class matches no entry stops layout with this exception.
                throw UnsupportedOperationException()
            }
        }
    }
}
