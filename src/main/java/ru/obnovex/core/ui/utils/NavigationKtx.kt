package ru.obnovex.core.ui.utils

import androidx.fragment.app.Fragment

/**
 * Same as Navigation.back(this).
 */
fun Fragment.back(): Boolean = Navigation.back(this)
