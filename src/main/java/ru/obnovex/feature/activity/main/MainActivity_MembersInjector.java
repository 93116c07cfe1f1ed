/*
 * Fills the injectable members of a MainActivity that already exists, using two Dagger providers
 * that are held for the injector's lifetime. injectMembers sets the Android injector that
 * DaggerAppCompatActivity declares, then the HostManager that BaseActivity declares. The
 * superclass member therefore goes in before the base-activity member. Each provider is read once
 * per injectMembers call.
 */
package ru.obnovex.feature.activity.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Whether get() returns the same HostManager each time depends on how the binding is scoped in
   * the owning component, not on this class.
   */
  private final Provider<HostManager> hostManagerProvider;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HostManager> hostManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hostManagerProvider = hostManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, hostManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectHostManager(instance, hostManagerProvider.get());
  }
}
