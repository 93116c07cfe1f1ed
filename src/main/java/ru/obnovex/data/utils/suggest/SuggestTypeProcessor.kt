/*
 * Maps a caller's suggest type to the value sent in the request body.
 */
package ru.obnovex.data.utils.suggest

interface SuggestTypeProcessor {
	fun process(type: String): String
}
