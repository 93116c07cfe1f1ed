/*
 * Builds AddToCalendarViewModel instances from three use cases: the active-credentials lookup, and
 * the setter and getter of the add-to-calendar option. create wraps the three providers in a
 * factory. get() pulls one value from each provider and passes them to newInstance, which calls
 * the constructor with them in the order credentials, setter, getter. Callers that already hold
 * the three objects can call newInstance directly and skip the providers.
 */
package ru.obnovex.feature.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase;

public final class AddToCalendarViewModel_Factory implements Factory<AddToCalendarViewModel> {
  private final Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private final Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionProvider;

  private final Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionProvider;

  public AddToCalendarViewModel_Factory(
      Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider,
      Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionProvider,
      Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionProvider) {
    this.getActiveCredentialsUseCaseProvider = getActiveCredentialsUseCaseProvider;
    this.setAddToCalendarOptionProvider = setAddToCalendarOptionProvider;
    this.getAddToCalendarOptionProvider = getAddToCalendarOptionProvider;
  }

  @Override
  public AddToCalendarViewModel get() {
    // The providers are read left to right, so if one throws, the later ones are never queried.
    // Nothing is cached, so each call returns a new view model.
    return newInstance(getActiveCredentialsUseCaseProvider.get(), setAddToCalendarOptionProvider.get(), getAddToCalendarOptionProvider.get());
  }

  public static AddToCalendarViewModel_Factory create(
      Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider,
      Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionProvider,
      Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionProvider) {
    return new AddToCalendarViewModel_Factory(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionProvider, getAddToCalendarOptionProvider);
  }

  /**
   * The parameter order must stay aligned with the AddToCalendarViewModel constructor it forwards
   * to.
   */
  public static AddToCalendarViewModel newInstance(
      GetActiveCredentialsUseCase getActiveCredentialsUseCase,
      SetAddToCalendarOptionUseCase setAddToCalendarOption,
      GetAddToCalendarOptionUseCase getAddToCalendarOption) {
    return new AddToCalendarViewModel(getActiveCredentialsUseCase, setAddToCalendarOption, getAddToCalendarOption);
  }
}
