/*
 * Holds a titled link: text, optional URL and click listener.
 */
package ru.obnovex.core.ui.utils

import ru.obnovex.core.ui.utils.span.WebViewUrlSpan

data class LinkedText(var titleId: Int, var text: String, var url: String = "", var listener: WebViewUrlSpan.OnClickListener? = null)
