/*
 * Registers TicketRefundFragment for Android injection in a per-fragment scope and binds
 * TicketRefundViewModel into the ViewModel map under its class key, so the view model can be
 * looked up by class.
 */
package ru.obnovex.feature.ticket.ticketrefund

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class TicketRefundModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ticketRefundFragment(): TicketRefundFragment

    @Binds
    @IntoMap
    @ViewModelKey(TicketRefundViewModel::class)
    internal abstract fun ticketRefundViewModel(vm: TicketRefundViewModel): ViewModel
}
