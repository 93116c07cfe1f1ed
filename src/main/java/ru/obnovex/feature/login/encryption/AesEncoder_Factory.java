/*
 * Supplies AesEncoder objects to Dagger: get and newInstance each construct a fresh encoder with
 * no dependencies, while create always returns one shared factory.
 */
package ru.obnovex.feature.login.encryption;

import dagger.internal.Factory;

public final class AesEncoder_Factory implements Factory<AesEncoder> {
  private static final AesEncoder_Factory INSTANCE = new AesEncoder_Factory();

  @Override
  public AesEncoder get() {
    return new AesEncoder();
  }

  public static AesEncoder_Factory create() {
    return INSTANCE;
  }

  public static AesEncoder newInstance() {
    return new AesEncoder();
  }
}
