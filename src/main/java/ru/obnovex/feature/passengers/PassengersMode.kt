/*
 * Configures the passenger screen: Select adds one place, MultiSelect a list of places, None no
 * place. Select and MultiSelect take child, without-place, gender and date from callers and set
 * isFromSeating false.
 */
package ru.obnovex.feature.passengers

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import ru.obnovex.domain.reservation.additionalparams.PlGender

abstract class PassengersMode(
    val hasChild: Boolean,
    val withoutPlace: Boolean,
    val gender: PlGender,
    val reservationDate: Date,
    val isFromSeating: Boolean
) : Serializable {

    class Select(
        val place: Int,
        hasChild: Boolean,
        withoutPlace: Boolean,
        gender: PlGender,
        reservationDate: Date
    ) : PassengersMode(
        hasChild,
        withoutPlace,
        gender,
        reservationDate,
        false
    )

    class MultiSelect(
        val places: List<Int>,
        hasChild: Boolean,
        withoutPlace: Boolean,
        gender: PlGender,
        reservationDate: Date
    ) : PassengersMode(
        hasChild,
        withoutPlace,
        gender,
        reservationDate,
        false
    )

    /**
     * Fixes defaults: no child, withoutPlace false, PlGender.NONE, isFromSeating true, and the
     * current time when this instance is constructed.
     */
    class None : PassengersMode(
        false,
        false,
        PlGender.NONE,
        Calendar.getInstance().time,
        true
    )
}
