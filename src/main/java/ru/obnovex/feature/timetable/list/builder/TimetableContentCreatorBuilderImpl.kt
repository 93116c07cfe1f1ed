/*
 * Collects optional timetable rows in nullable fields and flattens them into a list in a fixed
 * order. Each with-method overwrites its field and returns the same builder. build reads the
 * fields without clearing them, so repeated builds produce equal lists.
 */
package ru.obnovex.feature.timetable.list.builder

import ru.obnovex.domain.timetable.item.TimetableAbsItemData
import ru.obnovex.domain.timetable.item.TimetableDepartedData
import ru.obnovex.domain.timetable.item.TimetableNotFoundData
import ru.obnovex.domain.timetable.item.TimetableQuickTypeFilterData
import ru.obnovex.domain.timetable.item.TimetableSettingsData
import ru.obnovex.domain.timetable.item.TimetableTrainData

class TimetableContentCreatorBuilderImpl : TimetableContentCreatorBuilder {
    /**
     * A new builder on each call keeps each list's parts separate.
     */
    override fun createContentBuilder(): TimetableContentBuilderImpl {
        return TimetableContentBuilderImpl()
    }

    class TimetableContentBuilderImpl :
        TimetableContentCreatorBuilder.TimetableContentBuilder {
        /**
         * Every part starts as null, which means that row is left out.
         */
        private var notFound: TimetableNotFoundData? = null
        private var settings: TimetableSettingsData? = null
        private var quickTypeFilter: TimetableQuickTypeFilterData? = null
        private var departed: TimetableDepartedData? = null
        private var items: List<TimetableTrainData>? = null

        override fun withNotFound(notFound: TimetableNotFoundData): TimetableContentBuilderImpl {
            this.notFound = notFound
            return this
        }

        override fun withSettings(settings: TimetableSettingsData): TimetableContentBuilderImpl {
            this.settings = settings
            return this
        }

        override fun withQuickTypeFilter(quickTypeFilter: TimetableQuickTypeFilterData): TimetableContentBuilderImpl {
            this.quickTypeFilter = quickTypeFilter
            return this
        }

        override fun withDeparted(departed: TimetableDepartedData): TimetableContentBuilderImpl {
            this.departed = departed
            return this
        }

        override fun withItems(items: List<TimetableTrainData>): TimetableContentBuilderImpl {
            this.items = items
            return this
        }

        override fun build(): List<TimetableAbsItemData> {
            // Rows follow a fixed order: quick filter, departed toggle, then either the not-found
            // row or the trains, then settings. For example, a quick filter, a departed toggle and
            // three trains with no settings give five rows.
            val itemData: MutableList<TimetableAbsItemData> = ArrayList()
            addIfNotNull(itemData, quickTypeFilter)
            addIfNotNull(itemData, departed)
            // A not-found row replaces the trains entirely, and any items that were set are then
            // ignored.
            if (notFound != null) {
                addIfNotNull(itemData, notFound)
            } else {
                addAllIfNotNull(itemData, items)
            }
            addIfNotNull(itemData, settings)
            return itemData
        }

        private fun <T> addIfNotNull(
            list: MutableList<T>,
            data: T?
        ) {
            if (data != null) {
                list.add(data)
            }
        }

        private fun <T> addAllIfNotNull(
            list: MutableList<T>,
            data: List<T>?
        ) {
            if (data != null) {
                // An empty list adds nothing, the same as null.
                list.addAll(data)
            }
        }
    }
}
