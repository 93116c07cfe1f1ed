/*
 * Dagger factory for AccountRelatedDatabaseProvider, which needs a GetOwnerHashUseCase and an
 * array of Room migrations. get resolves both providers when it is called and hands the results to
 * newInstance, the only place the constructor runs. create builds the factory from the two
 * providers.
 */
package ru.obnovex.data.database.account;

import androidx.room.migration.Migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase;

public final class AccountRelatedDatabaseProvider_Factory implements Factory<AccountRelatedDatabaseProvider> {
  private final Provider<GetOwnerHashUseCase> getOwnerHashUseCaseProvider;

  /**
   * All migrations come from this one provider as a single array, and each get passes on whatever
   * array it returns at that moment.
   */
  private final Provider<Migration[]> migrationsProvider;

  public AccountRelatedDatabaseProvider_Factory(
      Provider<GetOwnerHashUseCase> getOwnerHashUseCaseProvider,
      Provider<Migration[]> migrationsProvider) {
    this.getOwnerHashUseCaseProvider = getOwnerHashUseCaseProvider;
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public AccountRelatedDatabaseProvider get() {
    // Each call builds a new AccountRelatedDatabaseProvider from freshly resolved arguments.
    return newInstance(getOwnerHashUseCaseProvider.get(), migrationsProvider.get());
  }

  public static AccountRelatedDatabaseProvider_Factory create(
      Provider<GetOwnerHashUseCase> getOwnerHashUseCaseProvider,
      Provider<Migration[]> migrationsProvider) {
    return new AccountRelatedDatabaseProvider_Factory(getOwnerHashUseCaseProvider, migrationsProvider);
  }

  public static AccountRelatedDatabaseProvider newInstance(GetOwnerHashUseCase getOwnerHashUseCase,
      Migration[] migrations) {
    return new AccountRelatedDatabaseProvider(getOwnerHashUseCase, migrations);
  }
}
