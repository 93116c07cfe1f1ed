/*
 * Carries the suggestions, each paired with its display title, plus the text shown when none
 * match.
 */
package ru.obnovex.feature.document.country

import ru.obnovex.domain.utils.SuggestItem

data class DocumentCountryResource(
    val list: List<Pair<SuggestItem, CharSequence>> = listOf(),
    val emptyStub: String
)
