/*
 * Fills a PassengerDetailFragment in three steps. DaggerFragment_MembersInjector first sets the
 * DaggerFragment base's injector. Next the fragment's own androidInjector field is set, then its
 * viewModelFactory. Both static inject methods assign the field directly, so callers can use them
 * with values obtained outside the providers.
 */
package ru.obnovex.feature.ticket.passenger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class PassengerDetailFragment_MembersInjector implements MembersInjector<PassengerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PassengerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PassengerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PassengerDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassengerDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This calls get() a second time instead of reusing the earlier value. The base class and the
    // fragment field match only if the binding hands out a single shared instance.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    // Running injectMembers again replaces the factory with whatever the provider returns at that
    // point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(PassengerDetailFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // No null check: whatever is passed, null included, is stored.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(PassengerDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
