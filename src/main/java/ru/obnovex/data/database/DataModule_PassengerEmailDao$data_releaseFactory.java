/*
 * Supplies a PassengerEmailDao for Dagger injection from the AccountRelatedDatabaseProvider held
 * by providerProvider. Construction is delegated to the DataModule method
 * passengerEmailDao$data_release. get() and the static method share the same module call and null
 * check.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.passengers.db.PassengerEmailDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_PassengerEmailDao$data_releaseFactory implements Factory<PassengerEmailDao> {
  private final DataModule module;

  // Resolved lazily: its get() is deferred until this factory's get() runs, and it is repeated on
  // each call.
  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_PassengerEmailDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PassengerEmailDao get() {
    return passengerEmailDao$data_release(module, providerProvider.get());
  }

  public static DataModule_PassengerEmailDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_PassengerEmailDao$data_releaseFactory(module, providerProvider);
  }

  public static PassengerEmailDao passengerEmailDao$data_release(DataModule instance,
      AccountRelatedDatabaseProvider provider) {
    // NullPointerException with this message is thrown when the module hands back null, so
    // injection points never receive null from this factory.
    return Preconditions.checkNotNull(instance.passengerEmailDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
