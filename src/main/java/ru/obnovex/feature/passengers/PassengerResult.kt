/*
 * Pairs one passenger's data with a place number and without-place flag.
 */
package ru.obnovex.feature.passengers

import ru.obnovex.data.passengers.model.PassengerData

data class PassengerResult(
    val place: Int,
    val withoutPlace: Boolean,
    val passengerData: PassengerData
)
