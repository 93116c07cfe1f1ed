/*
 * Supplies a TicketPickedDateFragment's dependencies: injectMembers takes a
 * DispatchingAndroidInjector from the stored provider and hands it to
 * DaggerFragment_MembersInjector, which sets it on the DaggerFragment base.
 */
package ru.obnovex.feature.ticket.pickeddate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TicketPickedDateFragment_MembersInjector implements MembersInjector<TicketPickedDateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TicketPickedDateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TicketPickedDateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TicketPickedDateFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TicketPickedDateFragment instance) {
    // The provider is queried again each time, so re-injection replaces the base injector with the
    // provider's current result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
