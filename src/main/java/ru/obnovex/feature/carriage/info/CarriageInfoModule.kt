/*
 * Has Dagger generate an Android injector for CarriageInfoFragment, with bindings scoped by
 * PerFragment.
 */
package ru.obnovex.feature.carriage.info

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Module
abstract class CarriageInfoModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun carriageInfoFragment(): CarriageInfoFragment
}
