/*
 * Dagger module that creates a per-fragment injector for CartFragment and binds CartViewModel and
 * IntersectionsViewModel into the ViewModel map, keyed by their classes.
 */
package ru.obnovex.feature.cart

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
internal interface CartModule {

    @PerFragment
    @ContributesAndroidInjector
    fun cartFragment(): CartFragment

    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    fun cartListViewModel(viewModel: CartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntersectionsViewModel::class)
    fun intersectionsViewModel(model: IntersectionsViewModel): ViewModel
}
