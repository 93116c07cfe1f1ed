/*
 * Carries one reservation order as a Serializable value: the Lst, a train that defaults to
 * Train(), initial carriage filter ints, an optional carriage and the places selected on the
 * scheme.
 */
package ru.obnovex.domain.reservation.tariff.places

import java.io.Serializable

import ru.obnovex.domain.carriage.schemes.Lst
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train

data class ReservationOrderData(
    val lst: Lst,
    val train: Train = Train(),
    val initialCarriageFilters: List<Int>,
    val carriage: Cars? = null,
    val places: ArrayList<PlaceSelectedOnScheme>
) : Serializable
