/*
 * Creates GetSyncOptionUseCase objects for Dagger. Each get() reads the GdriveSyncGateway provider
 * once and builds a new use case around it.
 */
package ru.obnovex.domain.usecases.google.drive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncOptionUseCase_Factory implements Factory<GetSyncOptionUseCase> {
  private final Provider<GdriveSyncGateway> gatewayProvider;

  public GetSyncOptionUseCase_Factory(Provider<GdriveSyncGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GetSyncOptionUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static GetSyncOptionUseCase_Factory create(Provider<GdriveSyncGateway> gatewayProvider) {
    return new GetSyncOptionUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand.
   */
  public static GetSyncOptionUseCase newInstance(GdriveSyncGateway gateway) {
    return new GetSyncOptionUseCase(gateway);
  }
}
