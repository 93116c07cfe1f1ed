/*
 * Supplies ProdApiManager as the ApiManager, created once and reused for the application
 * component.
 */
package ru.obnovex.di.module

import dagger.Module
import dagger.Provides

import ru.obnovex.ProdApiManager
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.network.host.ApiManager

@Module
class ApiModule {

    @Provides
    @PerApplication
    internal fun apiManager(): ApiManager = ProdApiManager()
}
