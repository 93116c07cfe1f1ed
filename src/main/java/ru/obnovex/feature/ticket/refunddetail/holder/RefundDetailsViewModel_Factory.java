/*
 * Builds RefundDetailsViewModel objects from a TicketRefundDetailsUseCase provider. Each call to
 * get pulls one use case from the provider and passes it to newInstance, so every get returns a
 * new view model. create wraps a provider, while newInstance builds directly from a value.
 */
package ru.obnovex.feature.ticket.refunddetail.holder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase;

public final class RefundDetailsViewModel_Factory implements Factory<RefundDetailsViewModel> {
  private final Provider<TicketRefundDetailsUseCase> refundDetailsUseCaseProvider;

  public RefundDetailsViewModel_Factory(
      Provider<TicketRefundDetailsUseCase> refundDetailsUseCaseProvider) {
    this.refundDetailsUseCaseProvider = refundDetailsUseCaseProvider;
  }

  @Override
  public RefundDetailsViewModel get() {
    // Nothing is cached here, so two calls mean two provider lookups and two distinct view models.
    return newInstance(refundDetailsUseCaseProvider.get());
  }

  public static RefundDetailsViewModel_Factory create(
      Provider<TicketRefundDetailsUseCase> refundDetailsUseCaseProvider) {
    return new RefundDetailsViewModel_Factory(refundDetailsUseCaseProvider);
  }

  public static RefundDetailsViewModel newInstance(
      TicketRefundDetailsUseCase refundDetailsUseCase) {
    return new RefundDetailsViewModel(refundDetailsUseCase);
  }
}
