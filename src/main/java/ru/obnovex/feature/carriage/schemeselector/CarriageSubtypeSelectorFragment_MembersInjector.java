/*
 * Sets the Android injector on a CarriageSubtypeSelectorFragment. The provider kept from
 * construction is called on every injectMembers, and the DaggerFragment helper assigns the
 * resulting DispatchingAndroidInjector to the fragment's inherited field.
 */
package ru.obnovex.feature.carriage.schemeselector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CarriageSubtypeSelectorFragment_MembersInjector implements MembersInjector<CarriageSubtypeSelectorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CarriageSubtypeSelectorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CarriageSubtypeSelectorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CarriageSubtypeSelectorFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CarriageSubtypeSelectorFragment instance) {
    // Only the base-class injector is set. The fragment declares no injected fields of its own for
    // this class to fill.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
