/*
 * Fills the injectable members of an AboutFragment after the fragment exists; the only member set
 * is the Android injector that DaggerFragment expects.
 */
package ru.obnovex.feature.about;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AboutFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The provider is read at injection time rather than when the injector is constructed, so each
    // fragment gets whatever injector the provider supplies at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
