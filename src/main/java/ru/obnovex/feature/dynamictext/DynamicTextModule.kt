/*
 * Registers DynamicTextFragment for Dagger Android injection and adds DynamicTextViewModel to the
 * ViewModel multibinding map under its class key, so the injected ViewModelFactory can hand it
 * out.
 */
package ru.obnovex.feature.dynamictext

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class DynamicTextModule {

    @ContributesAndroidInjector()
    @PerFragment
    internal abstract fun dynamicTextFragment(): DynamicTextFragment

    @Binds
    @IntoMap
    @PerFragment
    @ViewModelKey(DynamicTextViewModel::class)
    abstract fun dynamicTextViewModel(model: DynamicTextViewModel): ViewModel
}
