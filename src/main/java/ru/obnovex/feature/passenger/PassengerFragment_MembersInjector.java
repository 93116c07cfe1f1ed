/*
 * Fills the injectable fields of a PassengerFragment after the fragment already exists.
 * injectMembers first sets the Android injector through the DaggerFragment helper, then sets the
 * ViewModelFactory. Both values come from providers that are asked at injection time.
 * injectViewModelFactory is public and static, so other wiring code can set the factory on its
 * own.
 */
package ru.obnovex.feature.passenger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class PassengerFragment_MembersInjector implements MembersInjector<PassengerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PassengerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PassengerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PassengerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassengerFragment instance) {
    // The base-class injector is set before the fragment's own field, following the
    // superclass-then-subclass order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PassengerFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so viewModelFactory must not be private and must be visible
    // within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
