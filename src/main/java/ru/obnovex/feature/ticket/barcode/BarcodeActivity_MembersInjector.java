/*
 * Fills a BarcodeActivity's injected fields from three providers: the Android injector, a
 * HostManager and a ViewModelFactory. injectMembers works up the class chain, setting the
 * DaggerAppCompatActivity field first. It then sets hostManager through BaseActivity's injector,
 * and finally the activity's own fields. The static inject methods each write one field and can be
 * used alone.
 */
package ru.obnovex.feature.ticket.barcode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;

public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the HostManager handed to BaseActivity_MembersInjector; this class has no inject method
   * of its own for it.
   */
  private final Provider<HostManager> hostManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BarcodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BarcodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BarcodeActivity_MembersInjector(androidInjectorProvider, hostManagerProvider, viewModelFactoryProvider);
  }

  /**
   * The androidInjector provider is read twice, once for the DaggerAppCompatActivity field and
   * once for the activity's own field, each with a separate get(). hostManager is assigned only
   * through BaseActivity_MembersInjector.
   */
  @Override
  public void injectMembers(BarcodeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectHostManager(instance, hostManagerProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(BarcodeActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BarcodeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
