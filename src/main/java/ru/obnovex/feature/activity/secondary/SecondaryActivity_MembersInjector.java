/*
 * Sets the only injectable member of a SecondaryActivity: the DispatchingAndroidInjector inherited
 * from DaggerAppCompatActivity. The provider is stored at construction and read once each time
 * injectMembers runs. Unlike MainActivity_MembersInjector, this class injects no HostManager.
 */
package ru.obnovex.feature.activity.secondary;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SecondaryActivity_MembersInjector implements MembersInjector<SecondaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SecondaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SecondaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SecondaryActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SecondaryActivity instance) {
    // The provider is queried at injection time, so each activity receives whatever the provider
    // yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
