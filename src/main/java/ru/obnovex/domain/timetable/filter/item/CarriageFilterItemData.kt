/*
 * Holds the carriage-type filters for one filter item, plus a callback taking a carriage type and
 * a Boolean flag.
 */
package ru.obnovex.domain.timetable.filter.item

import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableTrainFilter

data class CarriageFilterItemData(
    val carriageFilters: List<TimetableTrainFilter<CarriageType>>,
    val onClick: (CarriageType, Boolean) -> Unit = { _, _ ->},
) : AbsFilterItemData
