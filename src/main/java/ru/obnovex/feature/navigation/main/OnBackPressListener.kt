package ru.obnovex.feature.navigation.main

/**
 * Returns true when the back press was consumed.
 */
interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
