/*
 * Injects a TicketArchiveFragment. The only member set here is the Android injector that the
 * fragment inherits from DaggerFragment. create or the constructor stores the provider, and
 * injectMembers passes one value from it to DaggerFragment_MembersInjector.
 */
package ru.obnovex.feature.ticket.archive;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TicketArchiveFragment_MembersInjector implements MembersInjector<TicketArchiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TicketArchiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TicketArchiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TicketArchiveFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * No field declared by TicketArchiveFragment itself is assigned, only the base-class one, with
   * one get() per fragment.
   */
  @Override
  public void injectMembers(TicketArchiveFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
