/*
 * Supplies a MutableLiveData holding a list of PassengerResult values by calling
 * PassengerResultModule. It has no other inputs, so the factory keeps only the module.
 */
package ru.obnovex.di.module;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import ru.obnovex.feature.passengers.PassengerResult;

public final class PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory
    implements Factory<MutableLiveData<List<PassengerResult>>> {
  private final PassengerResultModule module;

  public PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory(
      PassengerResultModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<PassengerResult>> get() {
    return providePassengersResultLiveData$app_scProdRelease(module);
  }

  public static PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory create(
      PassengerResultModule module) {
    return new PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory(module);
  }

  public static MutableLiveData<List<PassengerResult>> providePassengersResultLiveData$app_scProdRelease(
      PassengerResultModule instance) {
    // A null from providePassengersResultLiveData$data_release makes checkNotNull throw a
    // NullPointerException with this message. Each get repeats the module call, so whether classes
    // share one LiveData rests on the module method or the binding's scope.
    return Preconditions.checkNotNull(instance.providePassengersResultLiveData$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
