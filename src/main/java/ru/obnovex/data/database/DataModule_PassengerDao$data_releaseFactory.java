/*
 * Supplies a PassengerDao for Dagger injection. get() resolves an AccountRelatedDatabaseProvider
 * from providerProvider and passes it, with the held DataModule, to the static
 * passengerDao$data_release, which calls the module method of that name.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.tickets.dao.PassengerDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_PassengerDao$data_releaseFactory implements Factory<PassengerDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_PassengerDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PassengerDao get() {
    // providerProvider.get() runs on every call and nothing is stored here, so any reuse of the
    // result is up to the injected provider and the module.
    return passengerDao$data_release(module, providerProvider.get());
  }

  public static DataModule_PassengerDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_PassengerDao$data_releaseFactory(module, providerProvider);
  }

  public static PassengerDao passengerDao$data_release(DataModule instance,
      AccountRelatedDatabaseProvider provider) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.passengerDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
