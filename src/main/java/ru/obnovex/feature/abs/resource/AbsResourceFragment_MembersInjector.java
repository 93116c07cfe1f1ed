/*
 * Supplies an AbsResourceFragment with the Android injector it inherits from DaggerFragment; no
 * member declared by the fragment's own class is set here.
 */
package ru.obnovex.feature.abs.resource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AbsResourceFragment_MembersInjector implements MembersInjector<AbsResourceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AbsResourceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AbsResourceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // A component uses create as its static entry point to obtain this injector; it stores the
    // provider without calling it.
    return new AbsResourceFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AbsResourceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
