package ru.obnovex.feature.navigation.main

/**
 * The badge of one page: a count, or minutes when isMinutes is true.
 */
data class NavigationCounter(val page: Page, val counter: Long, val isMinutes: Boolean = false)
