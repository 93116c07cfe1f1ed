/*
 * Serves the passengers screen two repository passenger lists, clears junk document photos once on
 * creation, and posts chosen results to an injected named LiveData.
 */
package ru.obnovex.feature.passengers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

import ru.obnovex.data.passengers.PassengerDataRepository
import ru.obnovex.data.passengers.model.PassengerData

class PassengersViewModel @Inject constructor(
    @Named("PassengersResultLiveData")
    val passengersResultLiveData: MutableLiveData<List<PassengerResult>>,
    private val passengerDataRepository: PassengerDataRepository
) : ViewModel() {

    /**
     * Lazy: repository get(0) runs only on first access, later reads reuse that LiveData.
     */
    val passengersByDate: LiveData<List<PassengerData>> by lazy {
        passengerDataRepository.get(0)
    }

    val passengersByAlphabet: LiveData<List<PassengerData>> by lazy {
        passengerDataRepository.get(1)
    }

    val selectedPassengers: MutableList<PassengerData> = ArrayList()

    init {
        viewModelScope.launch { passengerDataRepository.clearJunkDocumentPhotos() }
    }

    /**
     * postValue works off the main thread; rapid repeated posts may deliver only the last list.
     */
    fun passengersSelect(passengers: List<PassengerResult>) {
        passengersResultLiveData.postValue(passengers)
    }
}
