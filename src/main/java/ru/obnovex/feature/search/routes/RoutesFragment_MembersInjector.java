/*
 * Injects a RoutesFragment, and the only member it sets is the Android injector.
 * DaggerFragment_MembersInjector writes that injector using a value requested from the provider
 * every time injectMembers runs.
 */
package ru.obnovex.feature.search.routes;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RoutesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RoutesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RoutesFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    // There is no field of the fragment's own to set, so the Android injector is the whole of the
    // injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
