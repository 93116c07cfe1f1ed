/*
 * Produces TicketRefundPreviewUseCase for Dagger around a TicketRefundGateway provider. Nothing is
 * resolved at construction; each get() asks the provider for a gateway and hands it to
 * newInstance.
 */
package ru.obnovex.domain.usecases.tickets.refund;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRefundPreviewUseCase_Factory implements Factory<TicketRefundPreviewUseCase> {
  private final Provider<TicketRefundGateway> gatewayProvider;

  public TicketRefundPreviewUseCase_Factory(Provider<TicketRefundGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public TicketRefundPreviewUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static TicketRefundPreviewUseCase_Factory create(
      Provider<TicketRefundGateway> gatewayProvider) {
    return new TicketRefundPreviewUseCase_Factory(gatewayProvider);
  }

  public static TicketRefundPreviewUseCase newInstance(TicketRefundGateway gateway) {
    return new TicketRefundPreviewUseCase(gateway);
  }
}
