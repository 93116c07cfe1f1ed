/*
 * Creates TicketRefundViewModel objects from two providers, one for the refund preview use case
 * and one for the refund use case. Each call to get reads both providers and hands the values to
 * newInstance, preview first, in the same order the constructor takes them. create wraps given
 * providers, and newInstance skips providers entirely.
 */
package ru.obnovex.feature.ticket.ticketrefund;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase;

public final class TicketRefundViewModel_Factory implements Factory<TicketRefundViewModel> {
  private final Provider<TicketRefundPreviewUseCase> previewUseCaseProvider;

  private final Provider<TicketRefundUseCase> refundUseCaseProvider;

  public TicketRefundViewModel_Factory(Provider<TicketRefundPreviewUseCase> previewUseCaseProvider,
      Provider<TicketRefundUseCase> refundUseCaseProvider) {
    this.previewUseCaseProvider = previewUseCaseProvider;
    this.refundUseCaseProvider = refundUseCaseProvider;
  }

  @Override
  public TicketRefundViewModel get() {
    // Argument order matters here, because newInstance takes preview then refund, matching the
    // TicketRefundViewModel constructor call below.
    return newInstance(previewUseCaseProvider.get(), refundUseCaseProvider.get());
  }

  public static TicketRefundViewModel_Factory create(
      Provider<TicketRefundPreviewUseCase> previewUseCaseProvider,
      Provider<TicketRefundUseCase> refundUseCaseProvider) {
    return new TicketRefundViewModel_Factory(previewUseCaseProvider, refundUseCaseProvider);
  }

  public static TicketRefundViewModel newInstance(TicketRefundPreviewUseCase previewUseCase,
      TicketRefundUseCase refundUseCase) {
    return new TicketRefundViewModel(previewUseCase, refundUseCase);
  }
}
