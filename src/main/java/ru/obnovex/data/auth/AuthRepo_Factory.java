/*
 * Supplies AuthRepo objects through one shared, stateless factory: create always returns INSTANCE,
 * while each get or newInstance call constructs a new AuthRepo.
 */
package ru.obnovex.data.auth;

import dagger.internal.Factory;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private static final AuthRepo_Factory INSTANCE = new AuthRepo_Factory();

  @Override
  public AuthRepo get() {
    return newInstance();
  }

  public static AuthRepo_Factory create() {
    return INSTANCE;
  }

  public static AuthRepo newInstance() {
    return new AuthRepo();
  }
}
