/*
 * Sets the Android injector on a CarriageSchemePagerFragment. Each injectMembers call asks the
 * stored provider for a DispatchingAndroidInjector and passes it to the DaggerFragment base-class
 * helper, which writes the inherited field.
 */
package ru.obnovex.feature.carriage.schemepager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CarriageSchemePagerFragment_MembersInjector implements MembersInjector<CarriageSchemePagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CarriageSchemePagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CarriageSchemePagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CarriageSchemePagerFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CarriageSchemePagerFragment instance) {
    // This fragment gets no fields of its own, only the one base-class field. A new provider
    // lookup happens on each call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
