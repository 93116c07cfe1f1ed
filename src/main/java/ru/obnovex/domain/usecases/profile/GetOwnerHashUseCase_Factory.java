/*
 * Builds GetOwnerHashUseCase for Dagger around the active-credentials gateway. The provider is
 * kept and resolved on each get(), so every use case receives whatever gateway instance the
 * provider hands out then.
 */
package ru.obnovex.domain.usecases.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway;

public final class GetOwnerHashUseCase_Factory implements Factory<GetOwnerHashUseCase> {
  private final Provider<ActiveCredentialsGateway> gatewayProvider;

  public GetOwnerHashUseCase_Factory(Provider<ActiveCredentialsGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GetOwnerHashUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static GetOwnerHashUseCase_Factory create(
      Provider<ActiveCredentialsGateway> gatewayProvider) {
    // Only stores the provider; no gateway is requested until get().
    return new GetOwnerHashUseCase_Factory(gatewayProvider);
  }

  public static GetOwnerHashUseCase newInstance(ActiveCredentialsGateway gateway) {
    return new GetOwnerHashUseCase(gateway);
  }
}
