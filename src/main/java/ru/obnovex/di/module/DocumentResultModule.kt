/*
 * Provides two application-scoped MutableLiveData holders, told apart by @Named keys. Each
 * injection with the same key, in any activity subcomponent, receives the same instance.
 */
package ru.obnovex.di.module

import androidx.lifecycle.MutableLiveData

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.data.passengers.model.PassengerDocument
import ru.obnovex.domain.utils.SuggestItem

@Module
class DocumentResultModule {

    @Provides
    @PerApplication
    @Named("DocumentResultLiveData")
    internal fun provideDocumentResultLiveData(): MutableLiveData<Pair<PassengerDocument, Int>> =
        MutableLiveData()

    @Provides
    @PerApplication
    @Named("DocumentCountryResultLiveData")
    internal fun provideDocumentCountryResultLiveData(): MutableLiveData<SuggestItem> =
        MutableLiveData()
}
