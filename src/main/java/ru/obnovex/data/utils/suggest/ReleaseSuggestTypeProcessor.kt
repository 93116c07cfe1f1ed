/*
 * Returns the suggest type unchanged, so requests send it exactly as given.
 */
package ru.obnovex.data.utils.suggest

class ReleaseSuggestTypeProcessor : SuggestTypeProcessor {
	override fun process(type: String) = type
}
