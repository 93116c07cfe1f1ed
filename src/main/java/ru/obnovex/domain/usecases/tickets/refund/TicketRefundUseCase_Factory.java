/*
 * Dagger factory for TicketRefundUseCase that holds a TicketRefundGateway provider. Each get()
 * resolves one gateway and builds a new use case from it through newInstance.
 */
package ru.obnovex.domain.usecases.tickets.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRefundUseCase_Factory implements Factory<TicketRefundUseCase> {
  private final Provider<TicketRefundGateway> gatewayProvider;

  public TicketRefundUseCase_Factory(Provider<TicketRefundGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public TicketRefundUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static TicketRefundUseCase_Factory create(Provider<TicketRefundGateway> gatewayProvider) {
    return new TicketRefundUseCase_Factory(gatewayProvider);
  }

  public static TicketRefundUseCase newInstance(TicketRefundGateway gateway) {
    return new TicketRefundUseCase(gateway);
  }
}
