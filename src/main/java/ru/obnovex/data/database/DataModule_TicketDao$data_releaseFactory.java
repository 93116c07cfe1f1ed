/*
 * Supplies a TicketDao for Dagger injection. get() pulls an AccountRelatedDatabaseProvider from
 * providerProvider and passes it, with the held DataModule, to the static ticketDao$data_release,
 * which invokes the module method of that name.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.tickets.dao.TicketDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_TicketDao$data_releaseFactory implements Factory<TicketDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_TicketDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TicketDao get() {
    // Nothing is cached, so each call resolves the provider again and asks the module for a
    // TicketDao.
    return ticketDao$data_release(module, providerProvider.get());
  }

  public static DataModule_TicketDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_TicketDao$data_releaseFactory(module, providerProvider);
  }

  public static TicketDao ticketDao$data_release(DataModule instance, AccountRelatedDatabaseProvider provider) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ticketDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
