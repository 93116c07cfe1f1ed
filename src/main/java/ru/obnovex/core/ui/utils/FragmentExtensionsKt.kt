/*
 * Begins a transaction, applies the caller's lambda and commits it in one call.
 */
package ru.obnovex.core.ui.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}
