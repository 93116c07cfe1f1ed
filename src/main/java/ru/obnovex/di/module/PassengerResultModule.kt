/*
 * Provides one application-scoped MutableLiveData of PassengerResult lists under the name
 * PassengersResultLiveData. Every injection with that name, in any activity subcomponent, receives
 * the same instance.
 */
package ru.obnovex.di.module

import androidx.lifecycle.MutableLiveData

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.feature.passengers.PassengerResult

@Module
class PassengerResultModule {

    @Provides
    @PerApplication
    @Named("PassengersResultLiveData")
    internal fun providePassengersResultLiveData(): MutableLiveData<List<PassengerResult>> =
        MutableLiveData()
}
