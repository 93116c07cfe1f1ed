/*
 * Dagger factory that creates SendFeedbackUseCase from a FeedbackGateway provider. Each get()
 * resolves the provider once and passes the gateway to the constructor through newInstance.
 */
package ru.obnovex.domain.usecases.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<FeedbackGateway> gatewayProvider;

  public SendFeedbackUseCase_Factory(Provider<FeedbackGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(Provider<FeedbackGateway> gatewayProvider) {
    return new SendFeedbackUseCase_Factory(gatewayProvider);
  }

  public static SendFeedbackUseCase newInstance(FeedbackGateway gateway) {
    return new SendFeedbackUseCase(gateway);
  }
}
