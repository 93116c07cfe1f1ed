/*
 * Event posted on EventBus when the filter screen applies, carrying its edited filter and sort.
 */
package ru.obnovex.feature.timetable.filter

import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.list.Sort

data class TimetableFilterResult(
    val filter: TimetableFilter,
    val sort: Sort
)
