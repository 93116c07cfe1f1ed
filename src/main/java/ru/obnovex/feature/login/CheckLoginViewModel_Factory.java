/*
 * Creates CheckLoginViewModel instances for Dagger, each built around the credentials use case
 * that its single provider returns at the moment get() runs; the factory keeps no other state.
 */
package ru.obnovex.feature.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;

public final class CheckLoginViewModel_Factory implements Factory<CheckLoginViewModel> {
  private final Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider;

  public CheckLoginViewModel_Factory(
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider) {
    this.activeCredentialsUseCaseProvider = activeCredentialsUseCaseProvider;
  }

  @Override
  public CheckLoginViewModel get() {
    return newInstance(activeCredentialsUseCaseProvider.get());
  }

  public static CheckLoginViewModel_Factory create(
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider) {
    return new CheckLoginViewModel_Factory(activeCredentialsUseCaseProvider);
  }

  /**
   * Builds the view model from a use case that is already resolved; get() delegates here after its
   * provider lookup, so there is one construction path to change if the constructor changes.
   */
  public static CheckLoginViewModel newInstance(
      GetActiveCredentialsUseCase activeCredentialsUseCase) {
    return new CheckLoginViewModel(activeCredentialsUseCase);
  }
}
