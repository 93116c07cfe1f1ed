/*
 * Injects a StationSearchFragment: first the Android injector through
 * DaggerFragment_MembersInjector, then the viewModelFactory field. Each value comes from its
 * provider when injectMembers is called. injectViewModelFactory can set the factory field on its
 * own from a given value.
 */
package ru.obnovex.feature.search.station;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class StationSearchFragment_MembersInjector implements MembersInjector<StationSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory held in the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StationSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StationSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector has been set, and it uses a factory fetched from the
    // provider at this moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StationSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly from this package, so it cannot be private. A null factory is
    // stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
