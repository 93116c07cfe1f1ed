/*
 * Sets the Android injector on a CarriageSchemeFragment. The provider captured at construction is
 * asked for a DispatchingAndroidInjector on each injectMembers call, and the DaggerFragment
 * base-class helper stores that value.
 */
package ru.obnovex.feature.carriage.scheme;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CarriageSchemeFragment_MembersInjector implements MembersInjector<CarriageSchemeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CarriageSchemeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CarriageSchemeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CarriageSchemeFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CarriageSchemeFragment instance) {
    // Only the inherited base-class field is written here. The provider is queried on every call
    // rather than cached in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
