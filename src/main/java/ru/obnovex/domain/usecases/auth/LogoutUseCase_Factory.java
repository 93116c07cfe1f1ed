/*
 * Creates LogoutUseCase objects for Dagger from three providers: the logout gateway, the use case
 * that reads active credentials, and the one that resets them. get() asks each provider once and
 * passes the results to newInstance, so every call builds a new LogoutUseCase.
 */
package ru.obnovex.domain.usecases.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LogoutGateway> logoutGatewayProvider;
  private final Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider;
  private final Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

  public LogoutUseCase_Factory(
      Provider<LogoutGateway> logoutGatewayProvider,
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider,
      Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider) {
    this.logoutGatewayProvider = logoutGatewayProvider;
    this.activeCredentialsUseCaseProvider = activeCredentialsUseCaseProvider;
    this.resetActiveCredentialsUseCaseProvider = resetActiveCredentialsUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The three providers are read in constructor order: gateway, active credentials, then reset.
    return newInstance(logoutGatewayProvider.get(), activeCredentialsUseCaseProvider.get(), resetActiveCredentialsUseCaseProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<LogoutGateway> logoutGatewayProvider,
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider,
      Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider) {
    // create builds a new factory on every call; nothing is cached.
    return new LogoutUseCase_Factory(logoutGatewayProvider, activeCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
  }

  /**
   * newInstance skips the providers, for callers that already hold the three dependencies; it
   * passes them in the order the LogoutUseCase constructor takes them.
   */
  public static LogoutUseCase newInstance(
      LogoutGateway logoutGateway,
      GetActiveCredentialsUseCase activeCredentialsUseCase,
      ResetActiveCredentialsUseCase resetActiveCredentialsUseCase) {
    return new LogoutUseCase(logoutGateway, activeCredentialsUseCase, resetActiveCredentialsUseCase);
  }
}
