/*
 * Carries the chosen carriage to the info screen, and fragment() creates the screen that reads it.
 */
package ru.obnovex.feature.carriage.info

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.Cars

data class CarriageInfoFragmentParams(val cars: Cars) : Params {
    override fun fragment(): CarriageInfoFragment {
        return CarriageInfoFragment()
    }
}
