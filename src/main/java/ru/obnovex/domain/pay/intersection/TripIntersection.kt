/*
 * Pairs a train with its overlap kind, a same-train flag and the passengers involved.
 */
package ru.obnovex.domain.pay.intersection

data class TripIntersection(
    val trainData: TripData.TrainData,
    val intersectionType: IntersectionType,
    val sameTrain: Boolean,
    val passengersData: Set<TripData.PassengerData>,
)
