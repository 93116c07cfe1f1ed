/*
 * Creates RegistrationUseCase objects for Dagger. On every call, get() pulls an AuthGateway and an
 * UpdateCredentialsUseCase from the stored providers and builds a new RegistrationUseCase from
 * them through newInstance.
 */
package ru.obnovex.domain.usecases.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<AuthGateway> gatewayProvider;
  private final Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider;

  public RegistrationUseCase_Factory(
      Provider<AuthGateway> gatewayProvider,
      Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider) {
    this.gatewayProvider = gatewayProvider;
    this.updateCredentialsUseCaseProvider = updateCredentialsUseCaseProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // The providers are read in the constructor's order, gateway first and then the credentials
    // use case.
    return newInstance(gatewayProvider.get(), updateCredentialsUseCaseProvider.get());
  }

  public static RegistrationUseCase_Factory create(
      Provider<AuthGateway> gatewayProvider,
      Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider) {
    return new RegistrationUseCase_Factory(gatewayProvider, updateCredentialsUseCaseProvider);
  }

  public static RegistrationUseCase newInstance(
      AuthGateway gateway,
      UpdateCredentialsUseCase updateCredentialsUseCase) {
    return new RegistrationUseCase(gateway, updateCredentialsUseCase);
  }
}
