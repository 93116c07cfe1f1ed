/*
 * Creates BarcodeViewModel instances backed by a TicketDetailRepository. On each call, get()
 * requests a repository from the stored provider and passes it to a new view model. newInstance
 * skips the provider and takes the repository directly, and create is a static shortcut for the
 * constructor.
 */
package ru.obnovex.feature.ticket.barcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.data.tickets.TicketDetailRepository;

public final class BarcodeViewModel_Factory implements Factory<BarcodeViewModel> {
  private final Provider<TicketDetailRepository> repositoryProvider;

  public BarcodeViewModel_Factory(Provider<TicketDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BarcodeViewModel get() {
    return new BarcodeViewModel(repositoryProvider.get());
  }

  public static BarcodeViewModel_Factory create(
      Provider<TicketDetailRepository> repositoryProvider) {
    return new BarcodeViewModel_Factory(repositoryProvider);
  }

  public static BarcodeViewModel newInstance(TicketDetailRepository repository) {
    return new BarcodeViewModel(repository);
  }
}
