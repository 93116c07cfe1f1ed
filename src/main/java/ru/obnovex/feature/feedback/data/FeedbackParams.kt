/*
 * Holds a float rating as navigation parameters; fragment() builds a new FeedbackFragment on each
 * call.
 */
package ru.obnovex.feature.feedback.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.feedback.FeedbackFragment

class FeedbackParams(
    val rating: Float
) : Params {
    override fun fragment(): AbsFragment = FeedbackFragment()
}
