/*
 * Fills the injectable members of a RateFragment once it has been created. The only member set
 * here is the Android injector, which DaggerFragment_MembersInjector writes using a value taken
 * from the provider on each injectMembers call.
 */
package ru.obnovex.feature.rate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RateFragment_MembersInjector implements MembersInjector<RateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RateFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    // The provider is asked on every call, so the fragment gets whatever the provider returns at
    // that moment rather than a value held by this object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
