/*
 * Dagger module that generates an Android injector for SearchFragment, scoped per fragment.
 */
package ru.obnovex.feature.search.main

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
interface SearchModule {
    @PerFragment
    @ContributesAndroidInjector
    fun searchFragment(): SearchFragment
}
