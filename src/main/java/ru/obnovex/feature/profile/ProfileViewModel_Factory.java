/*
 * Creates ProfileViewModel from four dependencies: the active-credentials use case, the logout use
 * case, the sync-option reader and the Google sign-in helper. get() resolves each provider on
 * every call and returns a new view model. create() stores providers for later calls, while
 * newInstance() builds the view model from ready values.
 */
package ru.obnovex.feature.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.LogoutUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetSyncOptionUseCase> getSyncOptionProvider;

  /**
   * The same GoogleSignInHelper type also goes into ProfileFragment. Both receive one instance
   * only if the binding is scoped.
   */
  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  public ProfileViewModel_Factory(
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetSyncOptionUseCase> getSyncOptionProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider) {
    this.activeCredentialsUseCaseProvider = activeCredentialsUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getSyncOptionProvider = getSyncOptionProvider;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in constructor order. If any provider throws, no view model is returned.
    return new ProfileViewModel(activeCredentialsUseCaseProvider.get(), logoutUseCaseProvider.get(), getSyncOptionProvider.get(), googleSignInHelperProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetSyncOptionUseCase> getSyncOptionProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider) {
    return new ProfileViewModel_Factory(activeCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionProvider, googleSignInHelperProvider);
  }

  /**
   * Builds the view model directly from values the caller has already resolved, without any
   * provider.
   */
  public static ProfileViewModel newInstance(
      GetActiveCredentialsUseCase activeCredentialsUseCase, LogoutUseCase logoutUseCase,
      GetSyncOptionUseCase getSyncOptionUseCase, GoogleSignInHelper googleSignInHelper) {
    return new ProfileViewModel(activeCredentialsUseCase, logoutUseCase, getSyncOptionUseCase, googleSignInHelper);
  }
}
