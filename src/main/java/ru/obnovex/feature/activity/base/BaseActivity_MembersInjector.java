/*
 * Injects a BaseActivity in two steps: first the Android injector inherited from
 * DaggerAppCompatActivity, then the activity's own hostManager field. Both values come from
 * providers read at injection time, and injectHostManager is public and static so that injectors
 * of subclasses can reuse it.
 */
package ru.obnovex.feature.activity.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HostManager> hostManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hostManagerProvider = hostManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, hostManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The base class's injector is set first, which keeps superclass members injected before
    // subclass members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHostManager(instance, hostManagerProvider.get());
  }

  public static void injectHostManager(BaseActivity instance, HostManager hostManager) {
    // Writes the field directly with no null check, so whatever the provider returned, including
    // null, is stored as is.
    instance.hostManager = hostManager;
  }
}
