/*
 * Injects an AbsFragment; the only member set here is the Android injector inherited from
 * DaggerFragment.
 */
package ru.obnovex.feature.abs.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AbsFragment_MembersInjector implements MembersInjector<AbsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AbsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AbsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AbsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AbsFragment instance) {
    // Delegates to DaggerFragment's injector helper instead of assigning a field directly, so the
    // field stays owned by the base class; the provider is queried again for each fragment
    // injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
