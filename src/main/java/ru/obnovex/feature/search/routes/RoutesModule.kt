/*
 * Dagger wiring for the route screen: it generates a fragment-scoped injector for RoutesFragment
 * and puts RoutesViewModel into the ViewModel map under its class key.
 */
package ru.obnovex.feature.search.routes

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class RoutesModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun routesFragment(): RoutesFragment

    @Binds
    @IntoMap
    @PerFragment
    @ViewModelKey(RoutesViewModel::class)
    abstract fun routesViewModel(model: RoutesViewModel): ViewModel
}
