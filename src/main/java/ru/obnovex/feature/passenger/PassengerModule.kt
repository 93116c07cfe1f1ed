/*
 * Registers the passenger screen with Dagger. It generates a per-fragment injector for
 * PassengerFragment and puts PassengerViewModel into the multibound ViewModel map, keyed by its
 * class.
 */
package ru.obnovex.feature.passenger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class PassengerModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun passengerFragment(): PassengerFragment

    /**
     * Binds only exposes the injected PassengerViewModel as a ViewModel. IntoMap and ViewModelKey
     * place it in the map under PassengerViewModel::class.
     */
    @Binds
    @IntoMap
    @PerFragment
    @ViewModelKey(PassengerViewModel::class)
    abstract fun passengerViewModel(model: PassengerViewModel): ViewModel
}
