/*
 * Constructs PassengerViewModel for Dagger from four dependencies: an Android Context, a LiveData
 * holding a PassengerDocument paired with an Integer, a LiveData holding a list of
 * PassengerResult, and the PassengerDataRepository. get reads every provider once per call and
 * hands the values to newInstance, so both paths build the view model the same way. create only
 * stores the providers and resolves nothing.
 */
package ru.obnovex.feature.passenger;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.feature.passengers.PassengerResult;

public final class PassengerViewModel_Factory implements Factory<PassengerViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Provider for a LiveData of a document paired with an Integer; this factory only passes it
   * through, and PassengerViewModel gives it its meaning.
   */
  private final Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> documentResultLiveDataProvider;

  /**
   * PassengersViewModel_Factory asks for the same LiveData type, so whether both view models share
   * one instance depends on how that binding is scoped.
   */
  private final Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider;

  private final Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  public PassengerViewModel_Factory(Provider<Context> contextProvider,
      Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> documentResultLiveDataProvider,
      Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider,
      Provider<PassengerDataRepository> passengerDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.documentResultLiveDataProvider = documentResultLiveDataProvider;
    this.passengersResultLiveDataProvider = passengersResultLiveDataProvider;
    this.passengerDataRepositoryProvider = passengerDataRepositoryProvider;
  }

  @Override
  public PassengerViewModel get() {
    // Providers are asked in constructor order, and each call gathers a new set of dependencies
    // for one view model.
    return newInstance(contextProvider.get(), documentResultLiveDataProvider.get(), passengersResultLiveDataProvider.get(), passengerDataRepositoryProvider.get());
  }

  public static PassengerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> documentResultLiveDataProvider,
      Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider,
      Provider<PassengerDataRepository> passengerDataRepositoryProvider) {
    return new PassengerViewModel_Factory(contextProvider, documentResultLiveDataProvider, passengersResultLiveDataProvider, passengerDataRepositoryProvider);
  }

  /**
   * The argument order must match PassengerViewModel's constructor, so reordering the parameters
   * there means changing this call too.
   */
  public static PassengerViewModel newInstance(Context context,
      MutableLiveData<Pair<PassengerDocument, Integer>> documentResultLiveData,
      MutableLiveData<List<PassengerResult>> passengersResultLiveData,
      PassengerDataRepository passengerDataRepository) {
    return new PassengerViewModel(context, documentResultLiveData, passengersResultLiveData, passengerDataRepository);
  }
}
