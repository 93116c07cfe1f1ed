/*
 * Injects a LoginActivity by walking its class chain from the top: the Android injector from
 * DaggerAppCompatActivity, then hostManager through BaseActivity's injector, and last the
 * activity's own loginActivityExtension field. Because the base helpers are reused, field
 * assignment stays in one place, and any change to how BaseActivity fields are set carries over
 * here.
 */
package ru.obnovex.feature.activity.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HostManager> hostManagerProvider;

  private final Provider<LoginActivityExtension> loginActivityExtensionProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<LoginActivityExtension> loginActivityExtensionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.loginActivityExtensionProvider = loginActivityExtensionProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<LoginActivityExtension> loginActivityExtensionProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, hostManagerProvider, loginActivityExtensionProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The order runs from the farthest superclass down, so base-class state is in place before the
    // subclass field is written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectHostManager(instance, hostManagerProvider.get());
    injectLoginActivityExtension(instance, loginActivityExtensionProvider.get());
  }

  public static void injectLoginActivityExtension(LoginActivity instance,
      LoginActivityExtension loginActivityExtension) {
    // Stores the extension without a null check; each injection asks the provider again, so
    // different activities may or may not share one extension.
    instance.loginActivityExtension = loginActivityExtension;
  }
}
