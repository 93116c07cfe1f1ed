/*
 * Injects a CarriageInfoFragment with its DispatchingAndroidInjector, the only member this class
 * sets. create and the public constructor both just store the provider. injectMembers reads the
 * provider once per call.
 */
package ru.obnovex.feature.carriage.info;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CarriageInfoFragment_MembersInjector implements MembersInjector<CarriageInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CarriageInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CarriageInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CarriageInfoFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CarriageInfoFragment instance) {
    // The DaggerFragment injector is used rather than the activity one, so the value lands in the
    // field that DaggerFragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
