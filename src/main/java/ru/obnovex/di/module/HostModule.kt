/*
 * Supplies ProdHostManager as the HostManager, created once per application component and shared
 * by every injection.
 */
package ru.obnovex.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.obnovex.ProdHostManager
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.network.host.HostManager

@Module
class HostModule
{
    @Provides
    @PerApplication
    internal fun host(context: Context): HostManager = ProdHostManager()
}
