/*
 * Supplies DynamicTextUseCase instances to Dagger by wrapping a provider of the gateway that the
 * use case is built from.
 */
package ru.obnovex.domain.usecases.utils.dynamic_text;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicTextUseCase_Factory implements Factory<DynamicTextUseCase> {
  private final Provider<DynamicTextGateway> gatewayProvider;

  public DynamicTextUseCase_Factory(Provider<DynamicTextGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DynamicTextUseCase get() {
    // Asks the provider for a gateway on every call and passes it to newInstance, so each get()
    // builds a new use case; whether gateways are shared depends only on what the provider
    // returns.
    return newInstance(gatewayProvider.get());
  }

  public static DynamicTextUseCase_Factory create(Provider<DynamicTextGateway> gatewayProvider) {
    return new DynamicTextUseCase_Factory(gatewayProvider);
  }

  public static DynamicTextUseCase newInstance(DynamicTextGateway gateway) {
    return new DynamicTextUseCase(gateway);
  }
}
