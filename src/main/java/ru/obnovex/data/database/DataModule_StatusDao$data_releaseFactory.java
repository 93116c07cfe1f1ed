/*
 * Supplies a StatusDao for Dagger injection by resolving an AccountRelatedDatabaseProvider from
 * providerProvider. It forwards that, with the held DataModule, to statusDao$data_release. The
 * static method is the one place the module is called, so get() and direct callers behave the same
 * way.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.tickets.dao.StatusDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_StatusDao$data_releaseFactory implements Factory<StatusDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_StatusDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public StatusDao get() {
    // Each call resolves providerProvider again; this factory keeps no result.
    return statusDao$data_release(module, providerProvider.get());
  }

  public static DataModule_StatusDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_StatusDao$data_releaseFactory(module, providerProvider);
  }

  public static StatusDao statusDao$data_release(DataModule instance, AccountRelatedDatabaseProvider provider) {
    // Fails fast with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.statusDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
