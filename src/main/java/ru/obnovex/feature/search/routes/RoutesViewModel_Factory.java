/*
 * Builds RoutesViewModel instances, which take no dependencies. create returns one shared factory
 * object, while get and newInstance each construct a new view model on every call.
 */
package ru.obnovex.feature.search.routes;

import dagger.internal.Factory;

public final class RoutesViewModel_Factory implements Factory<RoutesViewModel> {
  private static final RoutesViewModel_Factory INSTANCE = new RoutesViewModel_Factory();

  @Override
  public RoutesViewModel get() {
    return newInstance();
  }

  public static RoutesViewModel_Factory create() {
    return INSTANCE;
  }

  public static RoutesViewModel newInstance() {
    return new RoutesViewModel();
  }
}
