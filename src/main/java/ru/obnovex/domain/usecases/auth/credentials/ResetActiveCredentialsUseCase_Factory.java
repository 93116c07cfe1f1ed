/*
 * Creates ResetActiveCredentialsUseCase objects for Dagger. Each get() reads the
 * ActiveCredentialsGateway provider once and passes the gateway to newInstance, so every call
 * yields a new use case.
 */
package ru.obnovex.domain.usecases.auth.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetActiveCredentialsUseCase_Factory implements Factory<ResetActiveCredentialsUseCase> {
  private final Provider<ActiveCredentialsGateway> activeCredentialsGatewayProvider;

  public ResetActiveCredentialsUseCase_Factory(
      Provider<ActiveCredentialsGateway> activeCredentialsGatewayProvider) {
    this.activeCredentialsGatewayProvider = activeCredentialsGatewayProvider;
  }

  @Override
  public ResetActiveCredentialsUseCase get() {
    return newInstance(activeCredentialsGatewayProvider.get());
  }

  public static ResetActiveCredentialsUseCase_Factory create(
      Provider<ActiveCredentialsGateway> activeCredentialsGatewayProvider) {
    // create builds a new factory on every call, unlike a factory that keeps one shared instance.
    return new ResetActiveCredentialsUseCase_Factory(activeCredentialsGatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand and no provider is needed.
   */
  public static ResetActiveCredentialsUseCase newInstance(
      ActiveCredentialsGateway activeCredentialsGateway) {
    return new ResetActiveCredentialsUseCase(activeCredentialsGateway);
  }
}
