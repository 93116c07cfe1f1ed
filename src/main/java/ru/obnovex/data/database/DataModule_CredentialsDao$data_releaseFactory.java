/*
 * Builds a CredentialsDao for Dagger injection. get() pulls a DataBase from dbProvider and passes
 * it, with the held DataModule, to the static credentialsDao$data_release, which calls the module
 * method of that name. A caller that already holds a DataBase can use the static form and skip the
 * provider.
 */
package ru.obnovex.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.data.auth.credentials.CredentialsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CredentialsDao$data_releaseFactory implements Factory<CredentialsDao> {
  private final DataModule module;

  private final Provider<DataBase> dbProvider;

  public DataModule_CredentialsDao$data_releaseFactory(DataModule module, Provider<DataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CredentialsDao get() {
    return credentialsDao$data_release(module, dbProvider.get());
  }

  public static DataModule_CredentialsDao$data_releaseFactory create(DataModule module,
      Provider<DataBase> dbProvider) {
    return new DataModule_CredentialsDao$data_releaseFactory(module, dbProvider);
  }

  public static CredentialsDao credentialsDao$data_release(DataModule instance, DataBase db) {
    // A null from the module throws NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.credentialsDao$data_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
