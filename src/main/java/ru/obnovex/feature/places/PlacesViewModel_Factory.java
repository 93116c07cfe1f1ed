/*
 * Builds PlacesViewModel for Dagger from five providers: the Context, the suggestion use case, the
 * tariff state gateway, the app-state dispatcher and a mutable live-data list of passenger
 * results. get() reads each provider once per call and passes the values in constructor order. The
 * factory caches nothing, so every call constructs a new view model. create() wires the factory
 * from providers, while newInstance() builds the view model from values already resolved.
 */
package ru.obnovex.feature.places;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.domain.usecases.tariff.TariffStateGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.feature.passengers.PassengerResult;

public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SuggestUseCase> suggestUseCaseProvider;

  private final Provider<TariffStateGateway> tariffStateGatewayProvider;

  private final Provider<AppStateDispatcher> appStateDispatcherProvider;

  /**
   * Yields the passenger-results live data. Whether other code observes the same holder depends
   * only on this provider's scope, because get() forwards whatever it returns.
   */
  private final Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider;

  public PlacesViewModel_Factory(Provider<Context> contextProvider,
      Provider<SuggestUseCase> suggestUseCaseProvider,
      Provider<TariffStateGateway> tariffStateGatewayProvider,
      Provider<AppStateDispatcher> appStateDispatcherProvider,
      Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider) {
    this.contextProvider = contextProvider;
    this.suggestUseCaseProvider = suggestUseCaseProvider;
    this.tariffStateGatewayProvider = tariffStateGatewayProvider;
    this.appStateDispatcherProvider = appStateDispatcherProvider;
    this.passengersResultLiveDataProvider = passengersResultLiveDataProvider;
  }

  @Override
  public PlacesViewModel get() {
    // Providers are read left to right on each call. A provider that throws stops construction
    // before the view model exists.
    return new PlacesViewModel(contextProvider.get(), suggestUseCaseProvider.get(), tariffStateGatewayProvider.get(), appStateDispatcherProvider.get(), passengersResultLiveDataProvider.get());
  }

  public static PlacesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SuggestUseCase> suggestUseCaseProvider,
      Provider<TariffStateGateway> tariffStateGatewayProvider,
      Provider<AppStateDispatcher> appStateDispatcherProvider,
      Provider<MutableLiveData<List<PassengerResult>>> passengersResultLiveDataProvider) {
    return new PlacesViewModel_Factory(contextProvider, suggestUseCaseProvider, tariffStateGatewayProvider, appStateDispatcherProvider, passengersResultLiveDataProvider);
  }

  public static PlacesViewModel newInstance(Context context, SuggestUseCase suggestUseCase,
      TariffStateGateway tariffStateGateway, AppStateDispatcher appStateDispatcher,
      MutableLiveData<List<PassengerResult>> passengersResultLiveData) {
    return new PlacesViewModel(context, suggestUseCase, tariffStateGateway, appStateDispatcher, passengersResultLiveData);
  }
}
