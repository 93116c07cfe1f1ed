/*
 * Matches cars that carry the Ж additional sign or that contain service 7.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object PetsCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.hasAddSign("Ж") || it.containService(7)
}
