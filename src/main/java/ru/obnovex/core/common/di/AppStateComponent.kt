/*
 * Declares the DI component contract that supplies AppState through a Provider.
 */
package ru.obnovex.core.common.di

import javax.inject.Provider

import ru.obnovex.core.common.AppState

interface AppStateComponent {
    fun appState(): Provider<AppState>
}
