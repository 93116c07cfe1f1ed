/*
 * Holds a PassengersMode; fragment() creates a fresh PassengersFragment per call and debounceTag
 * just uses the Params default.
 */
package ru.obnovex.feature.passengers

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment

class PassengersParams(
    val mode: PassengersMode
) : Params{
    override fun debounceTag(source: Any): String {
        return super.debounceTag(source)
    }

    override fun fragment(): AbsFragment {
        return PassengersFragment()
    }
}
