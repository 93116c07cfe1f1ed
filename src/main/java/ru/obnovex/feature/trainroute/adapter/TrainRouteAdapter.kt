/*
 * Shows a list of mixed route items (services, route stops, empty and loading placeholders) in a
 * RecyclerView. The RecyclerView asks getItemViewType for each position, and ItemType.byItemClass
 * maps the item's runtime class to an enum constant whose ordinal is the view type.
 * onCreateViewHolder turns that integer back into the same constant and lets it build the matching
 * holder. onBindViewHolder hands the item at that position to the holder.
 */
package ru.obnovex.feature.trainroute.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.obnovex.domain.trainroute.item.AbsTrainRouteItemData
import ru.obnovex.domain.trainroute.item.TrainRouteEmptyData
import ru.obnovex.domain.trainroute.item.TrainRouteItemData
import ru.obnovex.domain.trainroute.item.TrainRouteLoadingData
import ru.obnovex.domain.trainroute.item.TrainRouteServicesData
import ru.obnovex.feature.trainroute.holder.TrainRouteAbsViewHolder
import ru.obnovex.feature.trainroute.holder.TrainRouteEmptyHolder
import ru.obnovex.feature.trainroute.holder.TrainRouteItemHolder
import ru.obnovex.feature.trainroute.holder.TrainRouteLoadingHolder
import ru.obnovex.feature.trainroute.holder.TrainRouteServicesHolder

class TrainRouteAdapter(private val context: Context) :
    RecyclerView.Adapter<TrainRouteAbsViewHolder<AbsTrainRouteItemData>>() {

    /**
     * Assigning a new list calls no notify method, so the caller has to notify the adapter after
     * changing it.
     */
    var data: List<AbsTrainRouteItemData> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrainRouteAbsViewHolder<AbsTrainRouteItemData> {
        // viewType is the ordinal produced by getItemViewType, so indexing values() returns the
        // same constant. Because both directions use ordinal, reordering the constants keeps them
        // consistent.
        return ItemType.values()[viewType].createViewHolder(context, parent)
    }

    override fun onBindViewHolder(
        holder: TrainRouteAbsViewHolder<AbsTrainRouteItemData>,
        position: Int
    ) {
        // The holder is typed to the base item class. It matches this item only because its view
        // type came from the same item's class.
        holder.bind(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        return ItemType.byItemClass(data[position]).viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Ids follow the position, not item identity, so an item's id changes whenever items before it
     * are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each constant pairs an item class with a factory for its holder. The unchecked casts widen
     * each specific holder to the common base type that the adapter declares.
     */
    enum class ItemType(var trainRouteItemClass: Class<out AbsTrainRouteItemData>) {
        SERVICES(TrainRouteServicesData::class.java) {
            override fun createViewHolder(
                context: Context,
                parent: ViewGroup
            ): TrainRouteAbsViewHolder<AbsTrainRouteItemData> {
                return TrainRouteServicesHolder(
                    context,
                    parent
                ) as TrainRouteAbsViewHolder<AbsTrainRouteItemData>
            }
        },

        ROUTE(TrainRouteItemData::class.java) {
            override fun createViewHolder(
                context: Context,
                parent: ViewGroup
            ): TrainRouteAbsViewHolder<AbsTrainRouteItemData> {
                return TrainRouteItemHolder(
                    context,
                    parent
                ) as TrainRouteAbsViewHolder<AbsTrainRouteItemData>
            }
        },

        EMPTY_ROUTE(TrainRouteEmptyData::class.java) {
            override fun createViewHolder(
                context: Context,
                parent: ViewGroup
            ): TrainRouteAbsViewHolder<AbsTrainRouteItemData> {
                return TrainRouteEmptyHolder(
                    context,
                    parent
                ) as TrainRouteAbsViewHolder<AbsTrainRouteItemData>
            }
        },

        LOADING_ROUTE(TrainRouteLoadingData::class.java){
            override fun createViewHolder(
                context: Context,
                parent: ViewGroup
            ): TrainRouteAbsViewHolder<AbsTrainRouteItemData> {
                return TrainRouteLoadingHolder(
                    context,
                    parent
                ) as TrainRouteAbsViewHolder<AbsTrainRouteItemData>
            }
        };

        /**
         * From declaration order, the values are SERVICES 0, ROUTE 1, EMPTY_ROUTE 2 and
         * LOADING_ROUTE 3.
         */
        val viewType = ordinal

        abstract fun createViewHolder(
            context: Context,
            parent: ViewGroup
        ): TrainRouteAbsViewHolder<AbsTrainRouteItemData>

        companion object {
            fun byItemClass(trainRouteItem: AbsTrainRouteItemData): ItemType {
                for (type in values()) {
                    // The first constant in declaration order whose class accepts the item through
                    // isInstance is returned. An item that is an instance of two registered
                    // classes therefore gets the earlier entry.
                    if (type.trainRouteItemClass.isInstance(trainRouteItem)) return type
                }
                // An item of any unregistered class makes getItemViewType throw, which fails the
                // list layout for that position.
                throw UnsupportedOperationException()
            }
        }
    }
}
