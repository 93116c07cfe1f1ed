/*
 * Generates a PerFragment-scoped injector for CarriageListFragment and puts CarriageListViewModel
 * into the multibound ViewModel map under its own class key.
 */
package ru.obnovex.feature.carriage.list

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class CarriageListModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun carriageListFragment(): CarriageListFragment

    /**
     * The key matches the viewModelClass the fragment declares, so a lookup by that class finds
     * this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CarriageListViewModel::class)
    abstract fun carriageListViewModel(model: CarriageListViewModel): ViewModel
}
