/*
 * Supplies an OrderDao for Dagger injection from an AccountRelatedDatabaseProvider rather than
 * from the DataBase directly. It hands that provider, with the held DataModule, to the module's
 * oderDao$data_release. get() resolves the dependency and delegates to the static method, which
 * can also be called with a provider already in hand.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.tickets.dao.OrderDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_OderDao$data_releaseFactory implements Factory<OrderDao> {
  private final DataModule module;

  private final Provider<AccountRelatedDatabaseProvider> providerProvider;

  public DataModule_OderDao$data_releaseFactory(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrderDao get() {
    return oderDao$data_release(module, providerProvider.get());
  }

  public static DataModule_OderDao$data_releaseFactory create(DataModule module,
      Provider<AccountRelatedDatabaseProvider> providerProvider) {
    return new DataModule_OderDao$data_releaseFactory(module, providerProvider);
  }

  public static OrderDao oderDao$data_release(DataModule instance, AccountRelatedDatabaseProvider provider) {
    // Throws NullPointerException with this message when the module yields null, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.oderDao$data_release(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
