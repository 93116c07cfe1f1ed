/*
 * Creates SaveCredentialsUseCase objects for Dagger. Each get() reads the CredentialsGateway
 * provider once and builds a new use case around that gateway.
 */
package ru.obnovex.domain.usecases.auth.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCredentialsUseCase_Factory implements Factory<SaveCredentialsUseCase> {
  private final Provider<CredentialsGateway> gatewayProvider;

  public SaveCredentialsUseCase_Factory(Provider<CredentialsGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SaveCredentialsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SaveCredentialsUseCase_Factory create(
      Provider<CredentialsGateway> gatewayProvider) {
    return new SaveCredentialsUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand.
   */
  public static SaveCredentialsUseCase newInstance(CredentialsGateway gateway) {
    return new SaveCredentialsUseCase(gateway);
  }
}
