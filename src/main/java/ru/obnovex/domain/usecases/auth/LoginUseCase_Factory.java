/*
 * Creates LoginUseCase objects for Dagger. On every call, get() reads one AuthGateway and one
 * UpdateCredentialsUseCase from the stored providers and hands them to newInstance. Each call
 * therefore yields a new LoginUseCase built from whatever the providers return at that moment.
 */
package ru.obnovex.domain.usecases.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthGateway> gatewayProvider;
  private final Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider;

  public LoginUseCase_Factory(
      Provider<AuthGateway> gatewayProvider,
      Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider) {
    this.gatewayProvider = gatewayProvider;
    this.updateCredentialsUseCaseProvider = updateCredentialsUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // The providers are read in constructor argument order, gateway first and then the credentials
    // use case.
    return newInstance(gatewayProvider.get(), updateCredentialsUseCaseProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<AuthGateway> gatewayProvider,
      Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider) {
    return new LoginUseCase_Factory(gatewayProvider, updateCredentialsUseCaseProvider);
  }

  public static LoginUseCase newInstance(
      AuthGateway gateway,
      UpdateCredentialsUseCase updateCredentialsUseCase) {
    return new LoginUseCase(gateway, updateCredentialsUseCase);
  }
}
