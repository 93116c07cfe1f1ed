/*
 * Dagger factory for IsTheSamePassengerUseCase, which has no dependencies; create() always returns
 * the one shared factory instance, while get() builds a new use case on every call.
 */
package ru.obnovex.domain.usecases.passengers;

import dagger.internal.Factory;

public final class IsTheSamePassengerUseCase_Factory implements Factory<IsTheSamePassengerUseCase> {
  private static final IsTheSamePassengerUseCase_Factory INSTANCE = new IsTheSamePassengerUseCase_Factory();

  @Override
  public IsTheSamePassengerUseCase get() {
    return newInstance();
  }

  public static IsTheSamePassengerUseCase_Factory create() {
    return INSTANCE;
  }

  public static IsTheSamePassengerUseCase newInstance() {
    return new IsTheSamePassengerUseCase();
  }
}
