/*
 * Registers a Dagger Android injector for each InitPayFragment, scoped per fragment.
 */
package ru.obnovex.feature.pay.init

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
internal abstract class InitPayModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun initPayFragment(): InitPayFragment
}
