/*
 * Lets Dagger build a per-fragment injector that supplies SearchCalendarFragment's injected
 * viewModelFactory.
 */
package ru.obnovex.feature.search.calendar

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Module
abstract class SearchCalendarModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun searchCalendarFragment(): SearchCalendarFragment
}
