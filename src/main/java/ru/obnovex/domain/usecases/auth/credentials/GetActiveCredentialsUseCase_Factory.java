package ru.obnovex.domain.usecases.auth.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetActiveCredentialsUseCase objects for Dagger. Each get() reads the
 * ActiveCredentialsGateway provider once and builds a new use case around that gateway.
 */
public final class GetActiveCredentialsUseCase_Factory implements Factory<GetActiveCredentialsUseCase> {
  private final Provider<ActiveCredentialsGateway> gatewayProvider;

  public GetActiveCredentialsUseCase_Factory(Provider<ActiveCredentialsGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GetActiveCredentialsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static GetActiveCredentialsUseCase_Factory create(
      Provider<ActiveCredentialsGateway> gatewayProvider) {
    return new GetActiveCredentialsUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand and no provider is needed.
   */
  public static GetActiveCredentialsUseCase newInstance(ActiveCredentialsGateway gateway) {
    return new GetActiveCredentialsUseCase(gateway);
  }
}
