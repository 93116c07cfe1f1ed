/*
 * Creates a CalendarNotificationHelper from an Android Context. get() reads the context provider
 * and hands the result to newInstance, which calls the constructor directly.
 */
package ru.obnovex.feature.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarNotificationHelper_Factory implements Factory<CalendarNotificationHelper> {
  private final Provider<Context> contextProvider;

  public CalendarNotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarNotificationHelper get() {
    // Every call constructs a new helper. Any sharing of one instance has to come from scoping in
    // the component that holds this factory.
    return newInstance(contextProvider.get());
  }

  public static CalendarNotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new CalendarNotificationHelper_Factory(contextProvider);
  }

  public static CalendarNotificationHelper newInstance(Context context) {
    return new CalendarNotificationHelper(context);
  }
}
