/*
 * Registers a Dagger Android injector for TicketArchiveFragment, scoped per fragment, so the
 * fragment can receive its dependencies.
 */
package ru.obnovex.feature.ticket.archive

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Suppress("unused")
@Module
internal abstract class TicketArchiveModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ticketArchiveFragment(): TicketArchiveFragment
}
