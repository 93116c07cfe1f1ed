/*
 * Dagger module that contributes an injector for CarriageSchemePagerFragment in PerFragment scope.
 */
package ru.obnovex.feature.carriage.schemepager

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Module
internal abstract class CarriageSchemePagerModule {

    @PerFragment
    @ContributesAndroidInjector()
    internal abstract fun carriageSchemePagerFragment(): CarriageSchemePagerFragment

}
