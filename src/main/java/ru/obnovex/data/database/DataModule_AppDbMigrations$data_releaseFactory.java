/*
 * Supplies the app database Migration array by calling DataModule.appDbMigrations$data_release.
 * get and create pass the call through to the module.
 */
package ru.obnovex.data.database;

import androidx.room.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_AppDbMigrations$data_releaseFactory implements Factory<Migration[]> {
  private final DataModule module;

  public DataModule_AppDbMigrations$data_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Migration[] get() {
    return appDbMigrations$data_release(module);
  }

  public static DataModule_AppDbMigrations$data_releaseFactory create(DataModule module) {
    return new DataModule_AppDbMigrations$data_releaseFactory(module);
  }

  /**
   * A null result from the module fails here with the message below instead of reaching the
   * database builder.
   */
  public static Migration[] appDbMigrations$data_release(DataModule instance) {
    return Preconditions.checkNotNull(instance.appDbMigrations$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
