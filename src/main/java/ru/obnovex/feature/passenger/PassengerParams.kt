/*
 * Describes how the passenger screen is opened: an optional passenger id plus a passengers mode,
 * defaulting to null and None.
 */
package ru.obnovex.feature.passenger

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.passengers.PassengersMode

data class PassengerParams(
    val id: String? = null,
    val mode: PassengersMode = PassengersMode.None()
) : Params {

    /**
     * Any mode other than None counts as a reservation, so default params give false.
     */
    fun isReservation() = mode !is PassengersMode.None

    override fun fragment(): AbsFragment = PassengerFragment()

}
