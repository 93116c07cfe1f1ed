/*
 * Fills the injectable fields of a TicketRefundFragment. The Android injector goes in through the
 * DaggerFragment base helper, and the ViewModelFactory through the static helper here.
 * injectMembers reads both providers in that order at call time, so the values are whatever the
 * providers return when the fragment is injected, not when this injector was made.
 */
package ru.obnovex.feature.ticket.ticketrefund;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class TicketRefundFragment_MembersInjector implements MembersInjector<TicketRefundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TicketRefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketRefundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TicketRefundFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketRefundFragment instance) {
    // The Android injector is written only through the base-class helper, and this class has no
    // helper of its own for it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TicketRefundFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so callers can set the factory without going through a
    // provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
