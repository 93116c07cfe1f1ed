/*
 * Supplies an AddToCalendarDao by passing an AccountRelatedDatabaseProvider to
 * DataModule.addToCalendarDao$data_release. The factory holds the module together with a Provider
 * for the database provider, and rejects a null result from the module.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.calendar.AddToCalendarDao;
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;

public final class DataModule_AddToCalendarDao$data_releaseFactory implements Factory<AddToCalendarDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_AddToCalendarDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddToCalendarDao get() {
    // The provider is resolved on every get call rather than once when the factory is built. The
    // DAO therefore comes from whatever AccountRelatedDatabaseProvider the graph supplies at that
    // moment.
    return addToCalendarDao$data_release(module, providerProvider.get());
  }

  public static DataModule_AddToCalendarDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_AddToCalendarDao$data_releaseFactory(module, providerProvider);
  }

  public static AddToCalendarDao addToCalendarDao$data_release(DataModule instance,
      AccountRelatedDatabaseProvider provider) {
    return Preconditions.checkNotNull(instance.addToCalendarDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
