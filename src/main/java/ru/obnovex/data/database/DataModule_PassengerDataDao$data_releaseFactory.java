/*
 * Supplies a PassengerDataDao for Dagger injection by taking an AccountRelatedDatabaseProvider
 * from providerProvider. It passes that, with the held DataModule, to the module's
 * passengerDataDao$data_release. The static method of the same name makes the module call and the
 * null check, so get() and callers holding a provider share one path.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.passengers.db.PassengerDataDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_PassengerDataDao$data_releaseFactory implements Factory<PassengerDataDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_PassengerDataDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PassengerDataDao get() {
    return passengerDataDao$data_release(module, providerProvider.get());
  }

  public static DataModule_PassengerDataDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_PassengerDataDao$data_releaseFactory(module, providerProvider);
  }

  public static PassengerDataDao passengerDataDao$data_release(DataModule instance,
      AccountRelatedDatabaseProvider provider) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.passengerDataDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
