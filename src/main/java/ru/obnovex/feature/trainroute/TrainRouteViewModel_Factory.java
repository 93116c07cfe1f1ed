/*
 * A Dagger Factory for TrainRouteViewModel: create() returns one shared factory, while each get()
 * or newInstance() call builds a new view model that takes no dependencies.
 */
package ru.obnovex.feature.trainroute;

import dagger.internal.Factory;

public final class TrainRouteViewModel_Factory implements Factory<TrainRouteViewModel> {
  private static final TrainRouteViewModel_Factory INSTANCE = new TrainRouteViewModel_Factory();

  @Override
  public TrainRouteViewModel get() {
    return newInstance();
  }

  public static TrainRouteViewModel_Factory create() {
    return INSTANCE;
  }

  public static TrainRouteViewModel newInstance() {
    return new TrainRouteViewModel();
  }
}
