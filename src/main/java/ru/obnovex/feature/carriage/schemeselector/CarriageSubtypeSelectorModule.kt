/*
 * Dagger module that lets the Android injector create a PerFragment-scoped subcomponent for the
 * subtype selector fragment.
 */
package ru.obnovex.feature.carriage.schemeselector

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
abstract class CarriageSubtypeSelectorModule {
    @PerFragment
    @ContributesAndroidInjector()
    internal abstract fun carriageSybtypeSelectorFragment(): CarriageSubtypeSelectorFragment
}
