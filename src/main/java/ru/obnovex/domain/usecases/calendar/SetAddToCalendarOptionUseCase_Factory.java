/*
 * Creates SetAddToCalendarOptionUseCase objects for Dagger. Each get() reads the
 * AddToCalendarGateway provider once and builds a new use case around that gateway.
 */
package ru.obnovex.domain.usecases.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAddToCalendarOptionUseCase_Factory implements Factory<SetAddToCalendarOptionUseCase> {
  private final Provider<AddToCalendarGateway> gatewayProvider;

  public SetAddToCalendarOptionUseCase_Factory(Provider<AddToCalendarGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SetAddToCalendarOptionUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SetAddToCalendarOptionUseCase_Factory create(
      Provider<AddToCalendarGateway> gatewayProvider) {
    return new SetAddToCalendarOptionUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand and no provider is needed.
   */
  public static SetAddToCalendarOptionUseCase newInstance(AddToCalendarGateway gateway) {
    return new SetAddToCalendarOptionUseCase(gateway);
  }
}
