/*
 * Positions posted by NavigationBarViewModel: UP or DOWN, each plain or smooth.
 */
package ru.obnovex.feature.navigation.main

enum class NavigationBarState {
    UP,
    UP_SMOOTHLY,
    DOWN,
    DOWN_SMOOTHLY
}
