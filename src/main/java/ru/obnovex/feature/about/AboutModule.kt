/*
 * Dagger module that generates a per-fragment-scoped injector for AboutFragment.
 */
package ru.obnovex.feature.about

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
abstract class AboutModule {
    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun aboutFragment(): AboutFragment
}
