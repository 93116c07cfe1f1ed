/*
 * Creates SetSyncOptionUseCase objects for Dagger. Each get() reads the GdriveSyncGateway provider
 * once and builds a new use case around it.
 */
package ru.obnovex.domain.usecases.google.drive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSyncOptionUseCase_Factory implements Factory<SetSyncOptionUseCase> {
  private final Provider<GdriveSyncGateway> gatewayProvider;

  public SetSyncOptionUseCase_Factory(Provider<GdriveSyncGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SetSyncOptionUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SetSyncOptionUseCase_Factory create(Provider<GdriveSyncGateway> gatewayProvider) {
    return new SetSyncOptionUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand.
   */
  public static SetSyncOptionUseCase newInstance(GdriveSyncGateway gateway) {
    return new SetSyncOptionUseCase(gateway);
  }
}
