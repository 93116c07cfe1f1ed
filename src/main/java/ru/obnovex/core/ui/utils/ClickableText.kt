/*
 * Holds text paired with an optional click callback.
 */
package ru.obnovex.core.ui.utils

data class ClickableText(var text: String, var listener: (() -> Unit)? = null)
