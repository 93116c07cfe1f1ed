/*
 * Item for one train, with an optional filter and two click callbacks.
 */
package ru.obnovex.domain.timetable.item

import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableFilter

data class TimetableTrainData(
    val train: Train,
    override val filter: TimetableFilter?,
    val onTrainClick: (filterTrip: CarriageType?, departedTrain: Train) -> Unit,
    val onInformationClick: (train: Train) -> Unit
) : TimetableAbsTripTypeData(filter)
