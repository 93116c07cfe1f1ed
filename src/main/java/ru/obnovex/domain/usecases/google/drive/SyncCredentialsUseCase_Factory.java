/*
 * Builds SyncCredentialsUseCase for Dagger from three providers. get() resolves the local and
 * active gateways when it is called, but passes the remote provider through unresolved, so the use
 * case decides when to obtain a remote gateway. create() only wraps the providers in a factory,
 * and newInstance() is the plain constructor call that get() delegates to.
 */
package ru.obnovex.domain.usecases.google.drive;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;

public final class SyncCredentialsUseCase_Factory implements Factory<SyncCredentialsUseCase> {
  private final Provider<CredentialsGateway> localGatewayProvider;
  /**
   * Same type as localGatewayProvider, so the two are told apart only by position; swapping them
   * in the constructor or in create() still compiles.
   */
  private final Provider<CredentialsGateway> remoteGatewayProviderProvider;
  private final Provider<ActiveCredentialsGateway> activeGatewayProvider;

  public SyncCredentialsUseCase_Factory(
      Provider<CredentialsGateway> localGatewayProvider,
      Provider<CredentialsGateway> remoteGatewayProviderProvider,
      Provider<ActiveCredentialsGateway> activeGatewayProvider) {
    this.localGatewayProvider = localGatewayProvider;
    this.remoteGatewayProviderProvider = remoteGatewayProviderProvider;
    this.activeGatewayProvider = activeGatewayProvider;
  }

  @Override
  public SyncCredentialsUseCase get() {
    // The remote provider itself is passed, not its get(), to match newInstance's Provider
    // parameter, so a call here builds a new use case without creating a remote gateway.
    return newInstance(localGatewayProvider.get(), remoteGatewayProviderProvider, activeGatewayProvider.get());
  }

  public static SyncCredentialsUseCase_Factory create(
      Provider<CredentialsGateway> localGatewayProvider,
      Provider<CredentialsGateway> remoteGatewayProviderProvider,
      Provider<ActiveCredentialsGateway> activeGatewayProvider) {
    return new SyncCredentialsUseCase_Factory(localGatewayProvider, remoteGatewayProviderProvider, activeGatewayProvider);
  }

  public static SyncCredentialsUseCase newInstance(
      CredentialsGateway localGateway,
      Provider<CredentialsGateway> remoteGatewayProvider,
      ActiveCredentialsGateway activeGateway) {
    return new SyncCredentialsUseCase(localGateway, remoteGatewayProvider, activeGateway);
  }
}
