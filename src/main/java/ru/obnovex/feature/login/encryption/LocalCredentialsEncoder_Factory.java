/*
 * Builds LocalCredentialsEncoder objects for Dagger, giving each one whatever Encoder the stored
 * provider returns, so the concrete encoder is chosen by the binding behind that provider rather
 * than here.
 */
package ru.obnovex.feature.login.encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.encryption.Encoder;

public final class LocalCredentialsEncoder_Factory implements Factory<LocalCredentialsEncoder> {
  private final Provider<Encoder> encoderProvider;

  public LocalCredentialsEncoder_Factory(Provider<Encoder> encoderProvider) {
    this.encoderProvider = encoderProvider;
  }

  @Override
  public LocalCredentialsEncoder get() {
    // Each get call asks the provider again; the provider decides whether the Encoder is new or
    // shared.
    return new LocalCredentialsEncoder(encoderProvider.get());
  }

  public static LocalCredentialsEncoder_Factory create(Provider<Encoder> encoderProvider) {
    return new LocalCredentialsEncoder_Factory(encoderProvider);
  }

  public static LocalCredentialsEncoder newInstance(Encoder encoder) {
    return new LocalCredentialsEncoder(encoder);
  }
}
