/*
 * Holds the carriage-service filters for one filter item, plus a callback taking a service and a
 * Boolean flag.
 */
package ru.obnovex.domain.timetable.filter.item

import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.timetable.filter.TimetableTrainFilter

data class ServiceFilterItemData(
    val serviceFilters: List<TimetableTrainFilter<CarriageService>>,
    val onClick: (CarriageService, Boolean) -> Unit = { _, _ ->},
) : AbsFilterItemData
