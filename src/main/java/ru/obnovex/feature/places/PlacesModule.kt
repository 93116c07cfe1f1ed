/*
 * Dagger module for the places screen: it generates an injector for PlacesFragment and adds
 * PlacesViewModel to the ViewModel map.
 */
package ru.obnovex.feature.places

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
internal abstract class PlacesModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun placesFragment(): PlacesFragment

    /**
     * Binds the injected PlacesViewModel under the PlacesViewModel::class key, so a lookup in the
     * ViewModel map returns it.
     */
    @PerFragment
    @Binds
    @IntoMap
    @ViewModelKey(PlacesViewModel::class)
    abstract fun placesViewModel(viewModel: PlacesViewModel): ViewModel
}
