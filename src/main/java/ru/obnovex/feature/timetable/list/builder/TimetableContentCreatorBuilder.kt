/*
 * Declares a two-step builder. A creator hands out content builders, whose with-methods store
 * optional parts and return the builder so calls can chain, and build turns the stored parts into
 * one flat list of rows.
 */
package ru.obnovex.feature.timetable.list.builder

import ru.obnovex.domain.timetable.item.TimetableAbsItemData
import ru.obnovex.domain.timetable.item.TimetableDepartedData
import ru.obnovex.domain.timetable.item.TimetableNotFoundData
import ru.obnovex.domain.timetable.item.TimetableQuickTypeFilterData
import ru.obnovex.domain.timetable.item.TimetableSettingsData
import ru.obnovex.domain.timetable.item.TimetableTrainData

interface TimetableContentCreatorBuilder {

    /**
     * The director asks for a new builder on each construct call, so parts set for one list do not
     * carry over to the next.
     */
    fun createContentBuilder(): TimetableContentBuilder

    interface TimetableContentBuilder {
        fun withNotFound(notFound: TimetableNotFoundData): TimetableContentBuilder
        fun withSettings(settings: TimetableSettingsData): TimetableContentBuilder
        fun withQuickTypeFilter(quickTypeFilter: TimetableQuickTypeFilterData): TimetableContentBuilder
        fun withDeparted(departed: TimetableDepartedData): TimetableContentBuilder
        fun withItems(items: List<TimetableTrainData>): TimetableContentBuilder
        fun build(): List<TimetableAbsItemData>
    }
}
