/*
 * Declares a factory for fresh fluent builders that collect an optional sort, service filter and
 * carriage filter and turn them into the list of filter items. Each with method returns the
 * builder, so calls can be chained before build.
 */
package ru.obnovex.feature.timetable.filter.builder

import ru.obnovex.domain.timetable.filter.item.AbsFilterItemData
import ru.obnovex.domain.timetable.filter.item.CarriageFilterItemData
import ru.obnovex.domain.timetable.filter.item.ServiceFilterItemData
import ru.obnovex.domain.timetable.filter.item.SortFilterItemData

interface TimetableFilterCreatorBuilder {

    fun createFilterBuilder(): TimetableFilterBuilder

    interface TimetableFilterBuilder {

        fun withSort(sort: SortFilterItemData): TimetableFilterBuilder

        fun withServiceFilter(serviceFilter: ServiceFilterItemData): TimetableFilterBuilder

        fun withCarriageFilter(carriageFilter: CarriageFilterItemData): TimetableFilterBuilder

        fun build(): List<AbsFilterItemData>
    }
}
