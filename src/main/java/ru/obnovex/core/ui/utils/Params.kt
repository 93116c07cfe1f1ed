/*
 * Serializable screen description; the default debounce tag is the source's class name.
 */
package ru.obnovex.core.ui.utils

import java.io.Serializable
import ru.obnovex.feature.abs.main.AbsFragment

interface Params : Serializable {
    fun fragment(): AbsFragment
    fun debounceTag(source: Any) = source::class.java.name
}
