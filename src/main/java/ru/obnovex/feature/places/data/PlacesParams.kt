/*
 * Pairs a PlacesMode with a fresh PlacesFragment built on each fragment() call.
 */
package ru.obnovex.feature.places.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.places.PlacesFragment

class PlacesParams(val mode: PlacesMode) : Params {
    override fun fragment() = PlacesFragment()
}
