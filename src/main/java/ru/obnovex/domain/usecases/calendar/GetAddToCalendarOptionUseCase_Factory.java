/*
 * Creates GetAddToCalendarOptionUseCase objects for Dagger. Each get() reads the
 * AddToCalendarGateway provider once and builds a new use case around that gateway.
 */
package ru.obnovex.domain.usecases.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddToCalendarOptionUseCase_Factory implements Factory<GetAddToCalendarOptionUseCase> {
  private final Provider<AddToCalendarGateway> gatewayProvider;

  public GetAddToCalendarOptionUseCase_Factory(Provider<AddToCalendarGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GetAddToCalendarOptionUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static GetAddToCalendarOptionUseCase_Factory create(
      Provider<AddToCalendarGateway> gatewayProvider) {
    return new GetAddToCalendarOptionUseCase_Factory(gatewayProvider);
  }

  /**
   * Use newInstance directly when a gateway is already at hand and no provider is needed.
   */
  public static GetAddToCalendarOptionUseCase newInstance(AddToCalendarGateway gateway) {
    return new GetAddToCalendarOptionUseCase(gateway);
  }
}
