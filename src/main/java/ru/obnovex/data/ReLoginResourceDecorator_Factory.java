/*
 * Builds ReLoginResourceDecorator objects for dependency injection: get() takes a ReLoginUseCase
 * and a SessionLostListener from the two stored providers and hands them to newInstance, which
 * calls the constructor. Neither create nor get keeps a built object, so each get returns a new
 * decorator.
 */
package ru.obnovex.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.ReLoginUseCase;

public final class ReLoginResourceDecorator_Factory implements Factory<ReLoginResourceDecorator> {
  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  private final Provider<SessionLostListener> sessionLostListenerProvider;

  public ReLoginResourceDecorator_Factory(Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<SessionLostListener> sessionLostListenerProvider) {
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    this.sessionLostListenerProvider = sessionLostListenerProvider;
  }

  @Override
  public ReLoginResourceDecorator get() {
    // Both providers are queried on every call, so whether the use case and listener are shared is
    // decided by how those providers are scoped.
    return newInstance(reLoginUseCaseProvider.get(), sessionLostListenerProvider.get());
  }

  public static ReLoginResourceDecorator_Factory create(
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<SessionLostListener> sessionLostListenerProvider) {
    return new ReLoginResourceDecorator_Factory(reLoginUseCaseProvider, sessionLostListenerProvider);
  }

  public static ReLoginResourceDecorator newInstance(ReLoginUseCase rluc,
      SessionLostListener listener) {
    return new ReLoginResourceDecorator(rluc, listener);
  }
}
