/*
 * Item that bundles a train list, a non-null filter and a chip callback taking a CarriageType and
 * a Boolean; equality includes that lambda.
 */
package ru.obnovex.domain.timetable.item

import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableFilter

data class TimetableQuickTypeFilterData(
    val trains: List<Train>,
    val filter: TimetableFilter,
    val onChipClick: (CarriageType, Boolean) -> Unit
) : TimetableAbsItemData
