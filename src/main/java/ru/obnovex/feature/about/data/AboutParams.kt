/*
 * Navigation params for the about screen, whose fragment() builds a new AboutFragment on each
 * call.
 */
package ru.obnovex.feature.about.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.about.AboutFragment
import ru.obnovex.feature.abs.main.AbsFragment

class AboutParams : Params {
    override fun fragment(): AbsFragment = AboutFragment()
}
