/*
 * Creates UpdateCredentialsUseCase objects for Dagger. Its only dependency is a
 * SaveCredentialsUseCase, taken from the provider on each get() and passed to newInstance, so each
 * call yields a new use case.
 */
package ru.obnovex.domain.usecases.auth.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCredentialsUseCase_Factory implements Factory<UpdateCredentialsUseCase> {
  private final Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider;

  public UpdateCredentialsUseCase_Factory(
      Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider) {
    this.saveCredentialsUseCaseProvider = saveCredentialsUseCaseProvider;
  }

  @Override
  public UpdateCredentialsUseCase get() {
    return newInstance(saveCredentialsUseCaseProvider.get());
  }

  public static UpdateCredentialsUseCase_Factory create(
      Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider) {
    return new UpdateCredentialsUseCase_Factory(saveCredentialsUseCaseProvider);
  }

  /**
   * Use newInstance directly when a SaveCredentialsUseCase is already at hand and no provider is
   * needed.
   */
  public static UpdateCredentialsUseCase newInstance(
      SaveCredentialsUseCase saveCredentialsUseCase) {
    return new UpdateCredentialsUseCase(saveCredentialsUseCase);
  }
}
