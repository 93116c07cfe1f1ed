/*
 * Supplies a PassengerDocumentDao for Dagger injection. get() resolves an
 * AccountRelatedDatabaseProvider, and the static passengerDocumentDao$data_release then forwards
 * it to the DataModule method of that name and rejects a null result.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.passengers.db.PassengerDocumentDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_PassengerDocumentDao$data_releaseFactory implements Factory<PassengerDocumentDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_PassengerDocumentDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PassengerDocumentDao get() {
    // Both create() and the constructor only store their two arguments, so nothing is resolved
    // until this get() runs, and it resolves again on every call.
    return passengerDocumentDao$data_release(module, providerProvider.get());
  }

  public static DataModule_PassengerDocumentDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_PassengerDocumentDao$data_releaseFactory(module, providerProvider);
  }

  public static PassengerDocumentDao passengerDocumentDao$data_release(DataModule instance,
      AccountRelatedDatabaseProvider provider) {
    // A null DAO from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.passengerDocumentDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
