/*
 * Registers the timetable list screen with Dagger: a per-fragment injector for TimetableFragment,
 * and TimetableViewModel bound into the ViewModel map under its own class key.
 */
package ru.obnovex.feature.timetable.list

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey

@Module
abstract class TimetableListModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun timetableListFragment(): TimetableFragment

    @Binds
    @IntoMap
    @ViewModelKey(TimetableViewModel::class)
    @PerFragment
    abstract fun timetableViewModel(model: TimetableViewModel): ViewModel
}
