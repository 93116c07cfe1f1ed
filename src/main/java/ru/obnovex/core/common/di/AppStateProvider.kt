/*
 * Global AppState lookup: init must run before get, only the first component passed is kept, and a
 * null state falls back to ONLINE.
 */
package ru.obnovex.core.common.di

import ru.obnovex.core.common.AppState

object AppStateProvider {
    private lateinit var component: AppStateComponent

    fun init(component: AppStateComponent) {
        if(::component.isInitialized) return
        this.component = component
    }

    fun get() = component.appState().get() ?: AppState.ONLINE
}
