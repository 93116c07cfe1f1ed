/*
 * Helpers that detect seats marked with "И" and pick seat numbers for that group from scheme cells
 * or from a car.
 */
package ru.obnovex.domain.timetable.cars

import ru.obnovex.domain.carriage.schemes.newscheme.NewSchemeResponseData
import ru.obnovex.domain.timetable.Cars

/**
 * True when the special type is exactly "И" or "И" is a space-separated token of addSigns; null
 * addSigns gives false.
 */
fun isForDisable(specialSeatTypes: String?, addSigns: String?): Boolean =
    specialSeatTypes == "И" || addSigns?.split(" ")?.contains("И") == true

/**
 * Returns the two lowest free KUPE cell numbers, e.g. free [9, 3, 7] gives [3, 7].
 */
fun getDisabledGroup(cells: List<NewSchemeResponseData.Cell>, freePlaces: List<Int>) = cells.asSequence()
    .filter { it.clustertype == NewSchemeResponseData.ClusterType.KUPE }
    .filter { twoSeats -> freePlaces.any { it == twoSeats.number.toInt() } }
    .map { it.number.toInt() }
    .sorted()
    .take(2)
    .toList()

fun getDisabledGroup(car: Cars): List<Int> {
    // Unlike isForDisable, this matches "И" anywhere in addSigns; -1 marks a seat without places.
    val list = car.seats
        .filter { it.addSigns?.contains("И") == true }
        .map { disabledSeats -> disabledSeats.places.firstOrNull()?.number ?: -1 }

    // A seat group without places makes the whole group unusable
    return if(list.contains(-1)) emptyList() else list
}
