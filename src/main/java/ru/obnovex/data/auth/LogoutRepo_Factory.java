/*
 * Supplies LogoutRepo objects through one shared, stateless factory: create always returns
 * INSTANCE, while each get or newInstance call constructs a new LogoutRepo.
 */
package ru.obnovex.data.auth;

import dagger.internal.Factory;

public final class LogoutRepo_Factory implements Factory<LogoutRepo> {
  private static final LogoutRepo_Factory INSTANCE = new LogoutRepo_Factory();

  @Override
  public LogoutRepo get() {
    return newInstance();
  }

  public static LogoutRepo_Factory create() {
    return INSTANCE;
  }

  public static LogoutRepo newInstance() {
    return new LogoutRepo();
  }
}
