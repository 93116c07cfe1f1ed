/*
 * Dagger factory for AppStateDispatcher: get resolves the ReLoginUseCase provider and passes the
 * result to newInstance, while create wraps a provider and newInstance builds straight from a use
 * case that is already resolved.
 */
package ru.obnovex;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.ReLoginUseCase;

public final class AppStateDispatcher_Factory implements Factory<AppStateDispatcher> {
  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  public AppStateDispatcher_Factory(Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
  }

  @Override
  public AppStateDispatcher get() {
    // Builds a new dispatcher on every call; nothing is cached here.
    return newInstance(reLoginUseCaseProvider.get());
  }

  public static AppStateDispatcher_Factory create(
      Provider<ReLoginUseCase> reLoginUseCaseProvider) {
    return new AppStateDispatcher_Factory(reLoginUseCaseProvider);
  }

  public static AppStateDispatcher newInstance(ReLoginUseCase reLoginUseCase) {
    return new AppStateDispatcher(reLoginUseCase);
  }
}
