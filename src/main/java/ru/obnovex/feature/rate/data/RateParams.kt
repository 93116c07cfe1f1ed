/*
 * Navigation params whose fragment() builds a new RateFragment on each call.
 */
package ru.obnovex.feature.rate.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.rate.RateFragment

class RateParams : Params {

    override fun fragment(): AbsFragment = RateFragment()
}
