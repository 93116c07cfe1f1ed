/*
 * Tells navigation which fragment opens the country picker, and uses the interface's default
 * debounce tag for the given source.
 */
package ru.obnovex.feature.document.country

import ru.obnovex.core.ui.utils.Params

class DocumentCountryParams: Params {

    override fun fragment(): DocumentCountryFragment {
        return DocumentCountryFragment()
    }

    override fun debounceTag(source: Any): String {
        return super.debounceTag(source)
    }
}
