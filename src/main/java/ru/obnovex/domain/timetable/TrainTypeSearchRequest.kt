/*
 * Train kinds a search may request, each with a numeric code.
 */
package ru.obnovex.domain.timetable

enum class TrainTypeSearchRequest(val code: Int) {
    LONG_DISTANCE_TRAIN(1),
    COMMUTER_TRAIN(2),
    COMMON(3)
}
