/*
 * Builds the DataBase for Dagger injection by resolving a Context and a Migration[] from two
 * providers. It passes both, with the held DataModule, to the module's dataBase$data_release.
 * get() goes through the static method of the same name, which a caller with both values in hand
 * can also call directly.
 */
package ru.obnovex.data.database;

import android.content.Context;

import androidx.room.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_DataBase$data_releaseFactory implements Factory<DataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Migration[]> migrationsProvider;

  public DataModule_DataBase$data_releaseFactory(DataModule module, Provider<Context> contextProvider,
      Provider<Migration[]> migrationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public DataBase get() {
    // The Context is resolved before the migrations, following Java's left-to-right argument
    // order. No result is kept, so each get() asks the module again.
    return dataBase$data_release(module, contextProvider.get(), migrationsProvider.get());
  }

  public static DataModule_DataBase$data_releaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Migration[]> migrationsProvider) {
    return new DataModule_DataBase$data_releaseFactory(module, contextProvider, migrationsProvider);
  }

  public static DataBase dataBase$data_release(DataModule instance, Context context, Migration[] migrations) {
    return Preconditions.checkNotNull(instance.dataBase$data_release(context, migrations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
