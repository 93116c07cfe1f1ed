/*
 * Lets Dagger's Android injection build a per-fragment injector that fills StationSearchFragment's
 * @Inject fields.
 */
package ru.obnovex.feature.search.station

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
interface StationSearchModule {
    @PerFragment
    @ContributesAndroidInjector
    fun stationSearchFragment(): StationSearchFragment
}
