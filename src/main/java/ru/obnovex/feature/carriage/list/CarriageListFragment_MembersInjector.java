/*
 * Injects a CarriageListFragment with its DispatchingAndroidInjector, the only member this class
 * sets. create and the public constructor both just store the provider. injectMembers reads the
 * provider once per call.
 */
package ru.obnovex.feature.carriage.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CarriageListFragment_MembersInjector implements MembersInjector<CarriageListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CarriageListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CarriageListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CarriageListFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CarriageListFragment instance) {
    // The DaggerFragment injector is used rather than the activity one, so the value lands in the
    // field that DaggerFragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
