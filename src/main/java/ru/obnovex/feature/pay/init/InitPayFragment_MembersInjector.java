/*
 * Injects an InitPayFragment, whose only injected member is the Android injector inherited from
 * the DaggerFragment base. injectMembers reads it from the provider on each call and sets it
 * through DaggerFragment_MembersInjector.
 */
package ru.obnovex.feature.pay.init;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InitPayFragment_MembersInjector implements MembersInjector<InitPayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public InitPayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<InitPayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new InitPayFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(InitPayFragment instance) {
    // This injector is what the fragment uses to inject child fragments it hosts.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
