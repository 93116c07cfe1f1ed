/*
 * Lets Dagger Android inject the country fragment in a per-fragment scope and adds
 * DocumentCountryViewModel to the ViewModel map under its own class, where a map-based factory can
 * find it.
 */
package ru.obnovex.feature.document.country

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class DocumentCountryModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun documentCountryFragment(): DocumentCountryFragment

    @Binds @PerFragment
    @IntoMap @ViewModelKey(DocumentCountryViewModel::class)
    abstract fun documentCountryViewModel(model: DocumentCountryViewModel) : ViewModel
}
