/*
 * Supplies the account database Migration array by calling
 * DataModule.accountDbMigrations$data_release. get, create and the static method only pass the
 * call through to the module.
 */
package ru.obnovex.data.database;

import androidx.room.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_AccountDbMigrations$data_releaseFactory implements Factory<Migration[]> {
  private final DataModule module;

  public DataModule_AccountDbMigrations$data_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Migration[] get() {
    return accountDbMigrations$data_release(module);
  }

  public static DataModule_AccountDbMigrations$data_releaseFactory create(DataModule module) {
    return new DataModule_AccountDbMigrations$data_releaseFactory(module);
  }

  /**
   * A null array from the module is rejected with the message below, because the provider method
   * is not marked nullable.
   */
  public static Migration[] accountDbMigrations$data_release(DataModule instance) {
    return Preconditions.checkNotNull(instance.accountDbMigrations$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
