/*
 * Registers TimetableFilterFragment for Dagger Android injection, with a subcomponent scoped by
 * PerFragment.
 */
package ru.obnovex.feature.timetable.filter

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
abstract class TimetableFilterModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun timetableFilterFragment(): TimetableFilterFragment
}
