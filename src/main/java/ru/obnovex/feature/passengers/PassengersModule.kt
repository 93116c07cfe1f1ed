/*
 * Dagger wiring for the passengers screen: generates an injector for PassengersFragment in
 * PerFragment scope and registers PassengersViewModel in the ViewModel multibinding map under its
 * class key.
 */
package ru.obnovex.feature.passengers

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class PassengersModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun passengersFragment(): PassengersFragment?

    @Binds
    @IntoMap
    @PerFragment
    @ViewModelKey(PassengersViewModel::class)
    abstract fun passengersViewModel(model: PassengersViewModel?): ViewModel
}
