/*
 * Builds CartViewModel instances for Dagger. get asks the captured provider for an
 * OrderNotificationHelperAdapter and passes it through newInstance to the constructor, so every
 * get call creates a new view model.
 */
package ru.obnovex.feature.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<OrderNotificationHelperAdapter> calendarHelperProvider;

  public CartViewModel_Factory(Provider<OrderNotificationHelperAdapter> calendarHelperProvider) {
    this.calendarHelperProvider = calendarHelperProvider;
  }

  @Override
  public CartViewModel get() {
    return newInstance(calendarHelperProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<OrderNotificationHelperAdapter> calendarHelperProvider) {
    return new CartViewModel_Factory(calendarHelperProvider);
  }

  /**
   * Usable without any provider when the caller already holds the helper.
   */
  public static CartViewModel newInstance(OrderNotificationHelperAdapter calendarHelper) {
    return new CartViewModel(calendarHelper);
  }
}
