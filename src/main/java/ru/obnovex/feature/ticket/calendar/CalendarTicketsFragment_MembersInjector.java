/*
 * Supplies a CalendarTicketsFragment's dependencies: injectMembers pulls a
 * DispatchingAndroidInjector from the provider held since construction and passes it to
 * DaggerFragment_MembersInjector to set on the DaggerFragment base.
 */
package ru.obnovex.feature.ticket.calendar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CalendarTicketsFragment_MembersInjector implements MembersInjector<CalendarTicketsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CalendarTicketsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CalendarTicketsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CalendarTicketsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CalendarTicketsFragment instance) {
    // The fragment adds no injected fields of its own, so this one call is the whole injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
