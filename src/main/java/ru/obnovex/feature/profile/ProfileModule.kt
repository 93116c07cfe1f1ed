/*
 * Dagger module for the profile screen. It generates an injector for ProfileFragment and adds
 * three ViewModels to the class-keyed ViewModel map that a factory can build from. All three are
 * @PerFragment, sharing one instance per fragment injector scope.
 */
package ru.obnovex.feature.profile

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.obnovex.core.common.di.PerFragment
import ru.obnovex.core.common.di.ViewModelKey
import ru.obnovex.feature.calendar.AddToCalendarViewModel

@Module
abstract class ProfileModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun searchFragment(): ProfileFragment

    @Binds
    @PerFragment
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun profileViewModel(model: ProfileViewModel): ViewModel

    @Binds
    @PerFragment
    @IntoMap
    @ViewModelKey(GdriveSyncViewModel::class)
    abstract fun gDriveSyncViewModel(vm: GdriveSyncViewModel): ViewModel

    /**
     * This one comes from the calendar feature but is bound here so the profile fragment's map
     * holds it too.
     */
    @Binds
    @PerFragment
    @IntoMap
    @ViewModelKey(AddToCalendarViewModel::class)
    abstract fun addToCalendarViewModel(vm: AddToCalendarViewModel): ViewModel

}
