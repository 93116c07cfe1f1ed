/*
 * Builds GdriveCredentialsEncoder objects for Dagger by taking an AesEncoder from the stored
 * provider and passing it to the constructor; create wraps a provider, and newInstance takes an
 * encoder directly.
 */
package ru.obnovex.feature.login.encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdriveCredentialsEncoder_Factory implements Factory<GdriveCredentialsEncoder> {
  private final Provider<AesEncoder> encoderProvider;

  public GdriveCredentialsEncoder_Factory(Provider<AesEncoder> encoderProvider) {
    this.encoderProvider = encoderProvider;
  }

  @Override
  public GdriveCredentialsEncoder get() {
    // The provider is asked again on every call, so whether encoders are shared depends on that
    // provider's scope.
    return new GdriveCredentialsEncoder(encoderProvider.get());
  }

  public static GdriveCredentialsEncoder_Factory create(Provider<AesEncoder> encoderProvider) {
    return new GdriveCredentialsEncoder_Factory(encoderProvider);
  }

  public static GdriveCredentialsEncoder newInstance(AesEncoder encoder) {
    return new GdriveCredentialsEncoder(encoder);
  }
}
