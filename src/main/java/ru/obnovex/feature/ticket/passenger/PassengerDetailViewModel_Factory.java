/*
 * Creates PassengerDetailViewModel objects. get() takes a TicketDetailRepository from the stored
 * provider and passes it to the constructor. newInstance builds the view model from a repository
 * the caller already has.
 */
package ru.obnovex.feature.ticket.passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.data.tickets.TicketDetailRepository;

public final class PassengerDetailViewModel_Factory implements Factory<PassengerDetailViewModel> {
  private final Provider<TicketDetailRepository> repositoryProvider;

  public PassengerDetailViewModel_Factory(Provider<TicketDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassengerDetailViewModel get() {
    // Each call returns a new view model, and the provider's scope decides whether the repository
    // is shared.
    return new PassengerDetailViewModel(repositoryProvider.get());
  }

  public static PassengerDetailViewModel_Factory create(
      Provider<TicketDetailRepository> repositoryProvider) {
    return new PassengerDetailViewModel_Factory(repositoryProvider);
  }

  public static PassengerDetailViewModel newInstance(TicketDetailRepository repository) {
    return new PassengerDetailViewModel(repository);
  }
}
