package ru.obnovex.data.timetable.mincost

import java.io.Serializable

import ru.obnovex.domain.timetable.Station

/**
 * Параметры запроса минимальных цен: две станции и дата.
 * В теле запроса передаются как "code0", "code1", "date", "station0", "station1".
 */
class MinCostRequestData(
    val station0: Station,
    val station1: Station,
    val date: String
) : Serializable
