/*
 * Registers a Dagger Android injector for CarriageSchemeFragment, with fragment-level scope for
 * its generated subcomponent.
 */
package ru.obnovex.feature.carriage.scheme

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
internal abstract class CarriageSchemeModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun carriageSchemeFragment(): CarriageSchemeFragment
}
