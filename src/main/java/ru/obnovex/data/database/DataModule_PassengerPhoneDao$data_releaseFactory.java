/*
 * Supplies a PassengerPhoneDao for Dagger injection. The constructor or create() only stores the
 * DataModule and a provider of AccountRelatedDatabaseProvider. get() resolves the latter and hands
 * both to the static passengerPhoneDao$data_release, which calls the module method of that name.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.passengers.db.PassengerPhoneDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_PassengerPhoneDao$data_releaseFactory implements Factory<PassengerPhoneDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_PassengerPhoneDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PassengerPhoneDao get() {
    return passengerPhoneDao$data_release(module, providerProvider.get());
  }

  public static DataModule_PassengerPhoneDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_PassengerPhoneDao$data_releaseFactory(module, providerProvider);
  }

  public static PassengerPhoneDao passengerPhoneDao$data_release(DataModule instance,
      AccountRelatedDatabaseProvider provider) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() can rely on a non-null PassengerPhoneDao.
    return Preconditions.checkNotNull(instance.passengerPhoneDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
