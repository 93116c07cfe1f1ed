/*
 * Registers a fragment-scoped Dagger injector for TicketDetailFragment. It also binds
 * TicketDetailViewModel into the ViewModel multibinding map under its class key.
 */
package ru.obnovex.feature.ticket.detail

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
internal abstract class TicketDetailModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ticketDetailFragment(): TicketDetailFragment

    @Binds
    @IntoMap
    @ViewModelKey(TicketDetailViewModel::class)
    abstract fun ticketDetailViewModel(viewModel: TicketDetailViewModel): ViewModel

}
