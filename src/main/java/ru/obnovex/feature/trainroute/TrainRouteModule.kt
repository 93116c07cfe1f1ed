/*
 * Dagger module that generates an injector for TrainRouteFragment and binds TrainRouteViewModel
 * into the ViewModel map under its class key, both in PerFragment scope.
 */
package ru.obnovex.feature.trainroute

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class TrainRouteModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun trainRouteFragment(): TrainRouteFragment

    @PerFragment
    @Binds
    @IntoMap
    @ViewModelKey(TrainRouteViewModel::class)
    abstract fun trainRouteViewModel(viewModel: TrainRouteViewModel): ViewModel

}
