/*
 * Assembles an OrderNotificationHelperAdapter from a CalendarNotificationHelper and an
 * OrderDescriptor. The factory keeps both providers. get() asks the calendar-helper provider first
 * and the descriptor provider second, then passes the pair to newInstance, which invokes the
 * constructor.
 */
package ru.obnovex.feature.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.feature.ticket.OrderDescriptor;

public final class OrderNotificationHelperAdapter_Factory implements Factory<OrderNotificationHelperAdapter> {
  private final Provider<CalendarNotificationHelper> calendarHelperProvider;

  private final Provider<OrderDescriptor> descriptorProvider;

  public OrderNotificationHelperAdapter_Factory(
      Provider<CalendarNotificationHelper> calendarHelperProvider,
      Provider<OrderDescriptor> descriptorProvider) {
    this.calendarHelperProvider = calendarHelperProvider;
    this.descriptorProvider = descriptorProvider;
  }

  @Override
  public OrderNotificationHelperAdapter get() {
    // No instance is cached here, so each call constructs a new adapter from whatever the two
    // providers return.
    return newInstance(calendarHelperProvider.get(), descriptorProvider.get());
  }

  public static OrderNotificationHelperAdapter_Factory create(
      Provider<CalendarNotificationHelper> calendarHelperProvider,
      Provider<OrderDescriptor> descriptorProvider) {
    return new OrderNotificationHelperAdapter_Factory(calendarHelperProvider, descriptorProvider);
  }

  public static OrderNotificationHelperAdapter newInstance(
      CalendarNotificationHelper calendarHelper, OrderDescriptor descriptor) {
    return new OrderNotificationHelperAdapter(calendarHelper, descriptor);
  }
}
