/*
 * Builds TicketDetailViewModel objects for Dagger. get() asks the stored provider for a
 * TicketDetailRepository and passes it to the constructor. newInstance does the same with a
 * repository the caller already holds.
 */
package ru.obnovex.feature.ticket.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.data.tickets.TicketDetailRepository;

public final class TicketDetailViewModel_Factory implements Factory<TicketDetailViewModel> {
  private final Provider<TicketDetailRepository> repositoryProvider;

  public TicketDetailViewModel_Factory(Provider<TicketDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketDetailViewModel get() {
    // Nothing is cached: two get() calls give two distinct view models, which may share one
    // repository.
    return new TicketDetailViewModel(repositoryProvider.get());
  }

  public static TicketDetailViewModel_Factory create(
      Provider<TicketDetailRepository> repositoryProvider) {
    return new TicketDetailViewModel_Factory(repositoryProvider);
  }

  public static TicketDetailViewModel newInstance(TicketDetailRepository repository) {
    return new TicketDetailViewModel(repository);
  }
}
