/*
 * Dagger members injector that fills four fields of an Application that already exists: the
 * dispatching Android injector, a HostManager, an ApiManager and the DataBase. injectMembers
 * resolves each provider once per call and hands the value to a matching static setter, and those
 * setters can also be called alone to set one field. Values are stored as given, with no checks,
 * so a null from a provider ends up in the field.
 */
package ru.obnovex;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.host.ApiManager;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.data.database.DataBase;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HostManager> hManagerProvider;

  private final Provider<ApiManager> aManagerProvider;

  private final Provider<DataBase> databaseProvider;

  public Application_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hManagerProvider,
      Provider<ApiManager> aManagerProvider,
      Provider<DataBase> databaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hManagerProvider = hManagerProvider;
    this.aManagerProvider = aManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call builds a new injector over the given providers, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<Application> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hManagerProvider,
      Provider<ApiManager> aManagerProvider,
      Provider<DataBase> databaseProvider) {
    return new Application_MembersInjector(
        androidInjectorProvider, hManagerProvider, aManagerProvider, databaseProvider);
    }

  @Override
  public void injectMembers(Application instance) {
    // Fields are set in this order; if a provider's get throws, the fields after it are left
    // unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHManager(instance, hManagerProvider.get());
    injectAManager(instance, aManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectAndroidInjector(Application instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Direct field writes, so these Application fields must be visible from this package.
    instance.androidInjector = androidInjector;
  }

  public static void injectHManager(Application instance, HostManager hManager) {
    instance.hManager = hManager;
  }

  public static void injectAManager(Application instance, ApiManager aManager) {
    instance.aManager = aManager;
  }

  public static void injectDatabase(Application instance, DataBase database) {
    instance.database = database;
  }
}
