/*
 * Supplies a HostManager that HostModule builds from an Android Context, which get takes from its
 * provider on each call. create builds the factory, and the static method makes the module call
 * directly.
 */
package ru.obnovex.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;

public final class HostModule_Host$app_scProdReleaseFactory implements Factory<HostManager> {
  private final HostModule module;

  private final Provider<Context> contextProvider;

  public HostModule_Host$app_scProdReleaseFactory(HostModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HostManager get() {
    return host$app_scProdRelease(module, contextProvider.get());
  }

  public static HostModule_Host$app_scProdReleaseFactory create(HostModule module,
      Provider<Context> contextProvider) {
    return new HostModule_Host$app_scProdReleaseFactory(module, contextProvider);
  }

  public static HostManager host$app_scProdRelease(HostModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message when host$data_release returns
    // null, so no injected class receives a null HostManager.
    return Preconditions.checkNotNull(instance.host$data_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
