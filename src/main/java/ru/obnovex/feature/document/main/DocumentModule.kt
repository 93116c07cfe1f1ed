/*
 * A Dagger module that registers DocumentViewModel in the multibound ViewModel map and generates
 * an injector for DocumentFragment, both at fragment scope.
 */
package ru.obnovex.feature.document.main

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class DocumentModule {

    /**
     * Puts DocumentViewModel into the Map of ViewModels under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DocumentViewModel::class)
    @PerFragment
    abstract fun documentViewModel(model: DocumentViewModel): ViewModel

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun documentFragment(): DocumentFragment
}
