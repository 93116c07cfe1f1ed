/*
 * Hands out new CheckEmailUseCase objects. With no dependencies, one shared INSTANCE answers every
 * create() call, while each get() still builds a new use case.
 */
package ru.obnovex.domain.usecases.auth.credentials;

import dagger.internal.Factory;

public final class CheckEmailUseCase_Factory implements Factory<CheckEmailUseCase> {
  private static final CheckEmailUseCase_Factory INSTANCE = new CheckEmailUseCase_Factory();

  @Override
  public CheckEmailUseCase get() {
    return newInstance();
  }

  public static CheckEmailUseCase_Factory create() {
    return INSTANCE;
  }

  public static CheckEmailUseCase newInstance() {
    return new CheckEmailUseCase();
  }
}
