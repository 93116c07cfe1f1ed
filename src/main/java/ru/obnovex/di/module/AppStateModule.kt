/*
 * Provides the dispatcher's appState value as read at first request. PerApplication keeps that
 * value, possibly null, from then on.
 */
package ru.obnovex.di.module

import dagger.Module
import dagger.Provides

import ru.obnovex.AppStateDispatcher
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.PerApplication

@Module
class AppStateModule {
    @Provides
    @PerApplication
    fun appState(dispatcher: AppStateDispatcher): AppState? = dispatcher.appState.value
}
