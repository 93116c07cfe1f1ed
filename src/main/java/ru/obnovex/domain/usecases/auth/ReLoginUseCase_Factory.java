/*
 * Creates ReLoginUseCase objects for Dagger. get() takes one AuthGateway and one
 * GetActiveCredentialsUseCase from the stored providers on each call and builds a new
 * ReLoginUseCase from them through newInstance.
 */
package ru.obnovex.domain.usecases.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;

public final class ReLoginUseCase_Factory implements Factory<ReLoginUseCase> {
  private final Provider<AuthGateway> gatewayProvider;
  private final Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider;

  public ReLoginUseCase_Factory(
      Provider<AuthGateway> gatewayProvider,
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider) {
    this.gatewayProvider = gatewayProvider;
    this.activeCredentialsUseCaseProvider = activeCredentialsUseCaseProvider;
  }

  @Override
  public ReLoginUseCase get() {
    // Each get() asks both providers again, so any provider that returns fresh objects gives each
    // use case its own dependencies.
    return newInstance(gatewayProvider.get(), activeCredentialsUseCaseProvider.get());
  }

  public static ReLoginUseCase_Factory create(
      Provider<AuthGateway> gatewayProvider,
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider) {
    return new ReLoginUseCase_Factory(gatewayProvider, activeCredentialsUseCaseProvider);
  }

  public static ReLoginUseCase newInstance(
      AuthGateway gateway,
      GetActiveCredentialsUseCase activeCredentialsUseCase) {
    return new ReLoginUseCase(gateway, activeCredentialsUseCase);
  }
}
