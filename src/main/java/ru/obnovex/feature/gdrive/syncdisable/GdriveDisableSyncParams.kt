/*
 * Parameterless navigation params; fragment() creates a new GdriveDisableSyncFragment for
 * Navigation.card.
 */
package ru.obnovex.feature.gdrive.syncdisable

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment

class GdriveDisableSyncParams : Params {
    override fun fragment(): AbsFragment = GdriveDisableSyncFragment()
}
