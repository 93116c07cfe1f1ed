/*
 * Injects a DynamicTextFragment. injectMembers fetches the Android injector and the
 * ViewModelFactory from the two providers given at construction. The injector is written through
 * the DaggerFragment helper, then the factory through injectViewModelFactory.
 */
package ru.obnovex.feature.dynamictext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class DynamicTextFragment_MembersInjector implements MembersInjector<DynamicTextFragment> {
  /**
   * Delivers the injector the DaggerFragment parent uses to inject its own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DynamicTextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DynamicTextFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DynamicTextFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DynamicTextFragment instance) {
    // The base-class field is set before the subclass field; both providers are asked once per
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DynamicTextFragment instance,
      ViewModelFactory viewModelFactory) {
    // The direct field write means viewModelFactory must be reachable from this package, so it
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
