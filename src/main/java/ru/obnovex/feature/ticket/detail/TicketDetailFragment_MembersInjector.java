/*
 * Fills a TicketDetailFragment in a fixed order. First DaggerFragment_MembersInjector sets the
 * injector of the DaggerFragment base. Then the fragment's own androidInjector field is set, and
 * last its viewModelFactory field. The static inject methods write those fields directly, so they
 * also accept values obtained outside the providers.
 */
package ru.obnovex.feature.ticket.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class TicketDetailFragment_MembersInjector implements MembersInjector<TicketDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TicketDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TicketDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A second get() is made rather than reusing the first result. The base and the fragment
    // therefore hold the same injector only when the binding returns one shared instance.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    // Injecting the same fragment again overwrites this field with the provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(TicketDetailFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Plain assignment with no null check: a null argument is stored as is.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(TicketDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
