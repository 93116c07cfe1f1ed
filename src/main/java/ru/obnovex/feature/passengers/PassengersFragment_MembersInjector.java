/*
 * Injects a PassengersFragment once it exists. injectMembers sets the Android injector inherited
 * from the DaggerFragment base, then the fragment's ViewModelFactory, taking each one from its
 * provider at the moment of injection. The static injectViewModelFactory lets other code set only
 * the factory.
 */
package ru.obnovex.feature.passengers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class PassengersFragment_MembersInjector implements MembersInjector<PassengersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PassengersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PassengersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PassengersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassengersFragment instance) {
    // The base-class field is set first, so the superclass state is ready before the subclass
    // field is filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PassengersFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment requires viewModelFactory to be non-private and visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
