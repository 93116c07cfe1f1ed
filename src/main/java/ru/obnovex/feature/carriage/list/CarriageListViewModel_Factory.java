/*
 * Supplies CarriageListViewModel instances, which need no dependencies. create returns one shared
 * factory that holds no state. Both get() and newInstance build a new view model on each call.
 */
package ru.obnovex.feature.carriage.list;

import dagger.internal.Factory;

public final class CarriageListViewModel_Factory implements Factory<CarriageListViewModel> {
  private static final CarriageListViewModel_Factory INSTANCE = new CarriageListViewModel_Factory();

  @Override
  public CarriageListViewModel get() {
    return newInstance();
  }

  public static CarriageListViewModel_Factory create() {
    return INSTANCE;
  }

  public static CarriageListViewModel newInstance() {
    return new CarriageListViewModel();
  }
}
