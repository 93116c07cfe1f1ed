/*
 * Provides the Encoder binding. get takes an AesEncoder from its provider and hands it to
 * EncoderModule's encoder method, whose result becomes the Encoder injected elsewhere.
 */
package ru.obnovex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnovex.domain.encryption.Encoder;
import ru.obnovex.feature.login.encryption.AesEncoder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncoderModule_EncoderFactory implements Factory<Encoder> {
  private final EncoderModule module;

  private final Provider<AesEncoder> aesEncoderProvider;

  public EncoderModule_EncoderFactory(EncoderModule module,
      Provider<AesEncoder> aesEncoderProvider) {
    this.module = module;
    this.aesEncoderProvider = aesEncoderProvider;
  }

  @Override
  public Encoder get() {
    // The AesEncoder provider is consulted on each get before the module is called.
    return encoder(module, aesEncoderProvider.get());
  }

  public static EncoderModule_EncoderFactory create(EncoderModule module,
      Provider<AesEncoder> aesEncoderProvider) {
    return new EncoderModule_EncoderFactory(module, aesEncoderProvider);
  }

  public static Encoder encoder(EncoderModule instance, AesEncoder aesEncoder) {
    // A null Encoder from the module is turned into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.encoder(aesEncoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
