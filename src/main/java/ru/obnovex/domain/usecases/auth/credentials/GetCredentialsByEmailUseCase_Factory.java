/*
 * Creates GetCredentialsByEmailUseCase objects for Dagger. Each get() reads the CredentialsGateway
 * provider once and builds a new use case around that gateway.
 */
package ru.obnovex.domain.usecases.auth.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCredentialsByEmailUseCase_Factory implements Factory<GetCredentialsByEmailUseCase> {
  private final Provider<CredentialsGateway> gatewayProvider;

  public GetCredentialsByEmailUseCase_Factory(Provider<CredentialsGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GetCredentialsByEmailUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static GetCredentialsByEmailUseCase_Factory create(
      Provider<CredentialsGateway> gatewayProvider) {
    return new GetCredentialsByEmailUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand and no provider is needed.
   */
  public static GetCredentialsByEmailUseCase newInstance(CredentialsGateway gateway) {
    return new GetCredentialsByEmailUseCase(gateway);
  }
}
