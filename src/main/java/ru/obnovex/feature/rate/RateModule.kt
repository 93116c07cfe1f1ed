/*
 * A Dagger module that generates an Android injector for RateFragment in the PerFragment scope.
 */
package ru.obnovex.feature.rate

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Module
abstract class RateModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun rateFragment(): RateFragment
}
