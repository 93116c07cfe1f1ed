/*
 * Supplies PaymentMethodViewModel instances to Dagger. The view model has no constructor
 * arguments, so the factory holds no state.
 */
package ru.obnovex.feature.pay.method;

import dagger.internal.Factory;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * Because the factory is stateless, create() returns this single instance instead of allocating
   * a new one.
   */
  private static final PaymentMethodViewModel_Factory INSTANCE = new PaymentMethodViewModel_Factory();

  @Override
  public PaymentMethodViewModel get() {
    return new PaymentMethodViewModel();
  }

  public static PaymentMethodViewModel_Factory create() {
    return INSTANCE;
  }

  public static PaymentMethodViewModel newInstance() {
    return new PaymentMethodViewModel();
  }
}
