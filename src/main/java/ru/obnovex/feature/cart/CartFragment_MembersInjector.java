/*
 * Injects a CartFragment in four writes, each from its own provider captured at construction: the
 * DaggerFragment base injector first, then the fragment's own androidInjector, viewModelFactory
 * and calendarHelper fields. The static inject methods each perform one direct field assignment
 * and can also be called on their own.
 */
package ru.obnovex.feature.cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrderNotificationHelperAdapter> calendarHelperProvider;

  public CartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OrderNotificationHelperAdapter> calendarHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.calendarHelperProvider = calendarHelperProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OrderNotificationHelperAdapter> calendarHelperProvider) {
    return new CartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, calendarHelperProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The base-class field is set first. The provider is asked again on the next line, so the two
    // injector fields hold whatever two separate get calls return.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCalendarHelper(instance, calendarHelperProvider.get());
  }

  /**
   * This is a direct field write from another class in the same package, so CartFragment's
   * androidInjector must not be private for this to compile.
   */
  public static void injectAndroidInjector(CartFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The write is unconditional: a null from the caller replaces any earlier factory.
   */
  public static void injectViewModelFactory(CartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same non-private field requirement applies. The value comes straight from the argument, with
   * no checks.
   */
  public static void injectCalendarHelper(CartFragment instance,
      OrderNotificationHelperAdapter calendarHelper) {
    instance.calendarHelper = calendarHelper;
  }
}
