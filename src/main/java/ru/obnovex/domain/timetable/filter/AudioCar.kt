package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

/**
 * Same condition as TvCar, so both match exactly the same cars.
 */
internal object AudioCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(6)
}
