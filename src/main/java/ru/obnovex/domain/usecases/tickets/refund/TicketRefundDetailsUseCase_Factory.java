/*
 * Creates TicketRefundDetailsUseCase for Dagger from a TicketRefundGateway provider. The gateway
 * is fetched only when get() runs, and newInstance is the direct constructor call, usable without
 * building a factory.
 */
package ru.obnovex.domain.usecases.tickets.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRefundDetailsUseCase_Factory implements Factory<TicketRefundDetailsUseCase> {
  private final Provider<TicketRefundGateway> gatewayProvider;

  public TicketRefundDetailsUseCase_Factory(Provider<TicketRefundGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public TicketRefundDetailsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static TicketRefundDetailsUseCase_Factory create(
      Provider<TicketRefundGateway> gatewayProvider) {
    return new TicketRefundDetailsUseCase_Factory(gatewayProvider);
  }

  public static TicketRefundDetailsUseCase newInstance(TicketRefundGateway gateway) {
    return new TicketRefundDetailsUseCase(gateway);
  }
}
