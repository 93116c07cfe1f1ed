/*
 * Holds a title, empty-stub value, type string and agreement-button flag, and each fragment() call
 * returns a new DynamicTextFragment.
 */
package ru.obnovex.feature.dynamictext.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.dynamictext.DynamicTextFragment

class DynamicTextParams(val title: Int, val emptyStub: Int, val type: String,
                        val showAggreementButtons: Boolean = false) : Params {
    override fun fragment(): AbsFragment = DynamicTextFragment()
}
