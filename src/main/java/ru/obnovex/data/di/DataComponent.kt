/*
 * Exposes data-layer objects, including the shared per-account database provider, to components
 * that depend on this one, on top of AppStateComponent.
 */
package ru.obnovex.data.di

import ru.obnovex.core.common.di.AppStateComponent
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.data.ReLoginResourceDecorator
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider

interface DataComponent : AppStateComponent {
    fun reLoginResourceDecorator(): ReLoginResourceDecorator

    fun hostManager(): HostManager

    fun databaseProvider(): AccountRelatedDatabaseProvider
}
