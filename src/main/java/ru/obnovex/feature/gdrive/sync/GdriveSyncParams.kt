/*
 * Tells GdriveSyncFragment which screen opened it so it can pick its warning text.
 */
package ru.obnovex.feature.gdrive.sync

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment

class GdriveSyncParams(val source: DisplaySource) : Params {
    override fun fragment(): AbsFragment = GdriveSyncFragment()

    enum class DisplaySource {
        LOGIN,
        PROFILE
    }
}
