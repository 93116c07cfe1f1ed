/*
 * Dagger wiring for the passenger detail screen: generates a per-fragment-scoped injector for
 * PassengerDetailFragment and adds PassengerDetailViewModel to the ViewModel multibinding map
 * under its class key.
 */
package ru.obnovex.feature.ticket.passenger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class PassengerDetailModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun passengerDetailFragment(): PassengerDetailFragment

    @Binds
    @IntoMap
    @ViewModelKey(PassengerDetailViewModel::class)
    abstract fun ticketDetailViewModel(viewModel: PassengerDetailViewModel): ViewModel
}
