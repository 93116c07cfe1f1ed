/*
 * Dagger module that generates an Android injector for TicketActiveFragment, scoped per fragment.
 */
package ru.obnovex.feature.ticket.active

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Module
abstract class TicketActiveModule {


    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ticketActiveFragment(): TicketActiveFragment

}
