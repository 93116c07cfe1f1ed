/*
 * Dagger factory that builds a new TariffRepo on every get, and whose single shared factory
 * instance is what create returns.
 */
package ru.obnovex.data.reservation.tariff;

import dagger.internal.Factory;

public final class TariffRepo_Factory implements Factory<TariffRepo> {
  private static final TariffRepo_Factory INSTANCE = new TariffRepo_Factory();

  @Override
  public TariffRepo get() {
    return newInstance();
  }

  public static TariffRepo_Factory create() {
    return INSTANCE;
  }

  public static TariffRepo newInstance() {
    return new TariffRepo();
  }
}
