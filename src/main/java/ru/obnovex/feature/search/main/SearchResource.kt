/*
 * Display strings for a search: two optional station names plus date parts.
 */
package ru.obnovex.feature.search.main

data class SearchResource(
    val station0: String?,
    val station1: String?,
    val day: String,
    val month: String,
    val dayOfWeek: String
)
