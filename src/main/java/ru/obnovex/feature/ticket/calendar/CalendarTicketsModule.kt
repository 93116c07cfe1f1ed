/*
 * Registers a per-fragment-scoped Dagger Android injector so that CalendarTicketsFragment can
 * receive injected dependencies.
 */
package ru.obnovex.feature.ticket.calendar

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.obnovex.core.common.di.PerFragment

@Module
abstract class CalendarTicketsModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun calendarTicketsFragment(): CalendarTicketsFragment
}
