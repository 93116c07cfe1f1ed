/*
 * Bundles the trains, filter and sort that TimetableFilterFragment reads on creation. The sort
 * defaults to DATE_DEPARTURE with true, and sortValues defaults to every SortType value in
 * declaration order.
 */
package ru.obnovex.feature.timetable.filter

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.list.Sort
import ru.obnovex.feature.abs.main.AbsFragment

data class TimetableFilterParams(
    val trains: List<Train>,
    val filter: TimetableFilter,
    val selectedSort: Sort = Sort(Sort.SortType.DATE_DEPARTURE, true),
    val sortValues: List<Sort.SortType> = Sort.SortType.values().toList()
) : Params {
    override fun fragment(): AbsFragment = TimetableFilterFragment()
}
