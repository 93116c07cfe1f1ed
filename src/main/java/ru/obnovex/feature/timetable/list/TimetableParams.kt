/*
 * Carries the search, filter and sort used to open the timetable list, and builds the fragment
 * that shows it.
 */
package ru.obnovex.feature.timetable.list

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.list.Sort
import ru.obnovex.feature.abs.main.AbsFragment

data class TimetableParams(
    val searchData: SearchData,
    val filter: TimetableFilter = TimetableFilter.getDefaultFilter(),
    val sort: Sort = Sort(
        Sort.SortType.DATE_DEPARTURE,
        true
    )
) : Params {
    override fun fragment(): AbsFragment = TimetableFragment()
}
