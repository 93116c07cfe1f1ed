/*
 * Creates PassengersViewModel for Dagger from a LiveData of PassengerResult lists and the
 * PassengerDataRepository. get asks both providers for values on every call and forwards them to
 * newInstance, the only place here that calls the constructor. create just keeps the providers for
 * later use.
 */
package ru.obnovex.feature.passengers;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.obnovex.data.passengers.PassengerDataRepository;

public final class PassengersViewModel_Factory implements Factory<PassengersViewModel> {
  /**
   * The LiveData is passed through untouched; this factory never reads or writes it.
   */
  private final Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider;

  private final Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  public PassengersViewModel_Factory(
      Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider,
      Provider<PassengerDataRepository> passengerDataRepositoryProvider) {
    this.passengersResultLiveDataProvider = passengersResultLiveDataProvider;
    this.passengerDataRepositoryProvider = passengerDataRepositoryProvider;
  }

  @Override
  public PassengersViewModel get() {
    // Nothing is cached here: two get calls produce two view models, and any sharing is left to
    // scoping outside this factory.
    return newInstance(passengersResultLiveDataProvider.get(), passengerDataRepositoryProvider.get());
  }

  public static PassengersViewModel_Factory create(
      Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider,
      Provider<PassengerDataRepository> passengerDataRepositoryProvider) {
    return new PassengersViewModel_Factory(passengersResultLiveDataProvider, passengerDataRepositoryProvider);
  }

  public static PassengersViewModel newInstance(
      MutableLiveData<List<PassengerResult>> passengersResultLiveData,
      PassengerDataRepository passengerDataRepository) {
    return new PassengersViewModel(passengersResultLiveData, passengerDataRepository);
  }
}
