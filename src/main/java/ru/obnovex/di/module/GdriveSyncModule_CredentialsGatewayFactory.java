/*
 * Supplies a CredentialsGateway to the dependency graph. get pulls a GoogleSignInHelper, a
 * HostManager and a CredentialsEncoder from their providers and passes them to the module's
 * credentialsGateway method. create wraps a module and the three providers in a new factory. The
 * static credentialsGateway makes the same module call on instances the caller already holds,
 * bypassing the providers.
 */
package ru.obnovex.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.domain.encryption.CredentialsEncoder;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.feature.profile.GoogleSignInHelper;

public final class GdriveSyncModule_CredentialsGatewayFactory
    implements Factory<CredentialsGateway> {
  private final GdriveSyncModule module;

  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private final Provider<HostManager> hostManagerProvider;

  private final Provider<CredentialsEncoder> encoderProvider;

  public GdriveSyncModule_CredentialsGatewayFactory(
      GdriveSyncModule module,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<CredentialsEncoder> encoderProvider) {
    this.module = module;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.encoderProvider = encoderProvider;
  }

  @Override
  public CredentialsGateway get() {
    // Every call asks all three providers again, so whether the inputs and the gateway are shared
    // depends on how those providers are scoped. The module's result is returned as is, with no
    // null check.
    return credentialsGateway(module, googleSignInHelperProvider.get(), hostManagerProvider.get(), encoderProvider.get());
  }

  public static GdriveSyncModule_CredentialsGatewayFactory create(
      GdriveSyncModule module,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<HostManager> hostManagerProvider,
      Provider<CredentialsEncoder> encoderProvider) {
    return new GdriveSyncModule_CredentialsGatewayFactory(module, googleSignInHelperProvider, hostManagerProvider, encoderProvider);
  }

  public static CredentialsGateway credentialsGateway(GdriveSyncModule instance,
      GoogleSignInHelper googleSignInHelper, HostManager hostManager,
      CredentialsEncoder encoder) {
    return instance.credentialsGateway(googleSignInHelper, hostManager, encoder);
  }
}
