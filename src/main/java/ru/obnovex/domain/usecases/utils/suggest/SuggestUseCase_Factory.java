/*
 * Supplies SuggestUseCase instances to Dagger from a provider of the suggest gateway.
 */
package ru.obnovex.domain.usecases.utils.suggest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestUseCase_Factory implements Factory<SuggestUseCase> {
  private final Provider<SuggestGateway> gatewayProvider;

  public SuggestUseCase_Factory(Provider<SuggestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SuggestUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SuggestUseCase_Factory create(Provider<SuggestGateway> gatewayProvider) {
    return new SuggestUseCase_Factory(gatewayProvider);
  }

  /**
   * This static entry skips the provider, so a caller can build the use case directly from a
   * gateway it already holds; get() also goes through it.
   */
  public static SuggestUseCase newInstance(SuggestGateway gateway) {
    return new SuggestUseCase(gateway);
  }
}
