/*
 * Holds the selected sort type, the offered sort types and a callback receiving the chosen type.
 */
package ru.obnovex.domain.timetable.filter.item

import ru.obnovex.domain.timetable.list.Sort

data class SortFilterItemData(
    val selectedSort: Sort.SortType = Sort.SortType.DATE_DEPARTURE,
    val sortValues: List<Sort.SortType> = Sort.SortType.values().toList(),
    val onClick: (Sort.SortType) -> Unit = {},
) : AbsFilterItemData
