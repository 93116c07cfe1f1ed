/*
 * Injects a TicketActiveFragment. The only member set here is the Android injector that the
 * fragment inherits from DaggerFragment. create or the constructor stores the provider, and
 * injectMembers hands one value from it to DaggerFragment_MembersInjector.
 */
package ru.obnovex.feature.ticket.active;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TicketActiveFragment_MembersInjector implements MembersInjector<TicketActiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TicketActiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TicketActiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TicketActiveFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * No field declared by TicketActiveFragment itself is assigned, only the base-class one, with
   * one get() per fragment.
   */
  @Override
  public void injectMembers(TicketActiveFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
