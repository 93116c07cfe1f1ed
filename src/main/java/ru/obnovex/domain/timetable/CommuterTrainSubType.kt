/*
 * Commuter train subtypes with their integer codes. The codes are not consecutive.
 */
package ru.obnovex.domain.timetable

enum class CommuterTrainSubType(val code: Int) {
    PASSENGER_TRAIN(1),
    FAST_TRAIN(2),// экспресс
    SATELLITE(5),
    RAIL_BUS(7)//жд автобус
}
