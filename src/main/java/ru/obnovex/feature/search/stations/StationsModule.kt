/*
 * Registers StationsFragment for Dagger Android injection and adds StationsViewModel to the
 * ViewModel map keyed by its class, both scoped per fragment.
 */
package ru.obnovex.feature.search.stations

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class StationsModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun stationsFragment(): StationsFragment

    @Binds
    @IntoMap
    @PerFragment
    @ViewModelKey(StationsViewModel::class)
    abstract fun stationsViewModel(model: StationsViewModel): ViewModel
}
