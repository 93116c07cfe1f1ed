/*
 * Assembles LoginViewModel instances for Dagger from eleven collaborators, ranging from a Google
 * sign-in helper through the login and registration use cases to a credentials encoder. The
 * constructor only stores the providers. On every call, get() resolves all of them and hands the
 * results to newInstance, which calls the view model constructor. Both create() and the public
 * constructor take the same eleven providers in the same order, so either one can build the
 * factory.
 */
package ru.obnovex.feature.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.domain.encryption.CredentialsEncoder;
import ru.obnovex.domain.usecases.auth.AuthGateway;
import ru.obnovex.domain.usecases.auth.LoginUseCase;
import ru.obnovex.domain.usecases.auth.RegistrationUseCase;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetCredentialsByEmailUseCase;
import ru.obnovex.domain.usecases.auth.credentials.SaveCredentialsUseCase;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase;
import ru.obnovex.feature.profile.GoogleSignInHelper;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field is a provider rather than a value, so the view model receives whatever instance the
   * provider yields when get() runs; whether that instance is shared or new depends on the
   * provider's scope.
   */
  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private final Provider<GetSyncOptionUseCase> getSyncOptionProvider;

  private final Provider<SetSyncOptionUseCase> setSyncOptionProvider;

  private final Provider<HostManager> hostManagerProvider;

  private final Provider<AuthGateway> authGatewayProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<SaveCredentialsUseCase> saveCredentialsLocalUseCaseProvider;

  private final Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailFromDbUseCaseProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CredentialsEncoder> encoderProvider;

  /**
   * Only assigns fields; no provider is queried here, so building the factory does not create any
   * collaborator.
   */
  public LoginViewModel_Factory(Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<GetSyncOptionUseCase> getSyncOptionProvider,
      Provider<SetSyncOptionUseCase> setSyncOptionProvider,
      Provider<HostManager> hostManagerProvider, Provider<AuthGateway> authGatewayProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<SaveCredentialsUseCase> saveCredentialsLocalUseCaseProvider,
      Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailFromDbUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<CredentialsEncoder> encoderProvider) {
    this.googleSignInHelperProvider = googleSignInHelperProvider;
    this.getSyncOptionProvider = getSyncOptionProvider;
    this.setSyncOptionProvider = setSyncOptionProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.authGatewayProvider = authGatewayProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.saveCredentialsLocalUseCaseProvider = saveCredentialsLocalUseCaseProvider;
    this.getCredentialsByEmailFromDbUseCaseProvider = getCredentialsByEmailFromDbUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.encoderProvider = encoderProvider;
  }

  /**
   * Queries all eleven providers on every call, in the order their values are passed to
   * newInstance. If any provider throws, the exception leaves get() before the constructor runs,
   * and no view model is built.
   */
  @Override
  public LoginViewModel get() {
    // Every parameter has a distinct type, so passing the provider values in the wrong order fails
    // to compile rather than silently mixing up collaborators.
    return newInstance(googleSignInHelperProvider.get(), getSyncOptionProvider.get(), setSyncOptionProvider.get(), hostManagerProvider.get(), authGatewayProvider.get(), checkEmailUseCaseProvider.get(), saveCredentialsLocalUseCaseProvider.get(), getCredentialsByEmailFromDbUseCaseProvider.get(), registrationUseCaseProvider.get(), loginUseCaseProvider.get(), encoderProvider.get());
  }

  /**
   * Static entry that matches the constructor argument for argument; it keeps no cache, so each
   * call returns a separate factory.
   */
  public static LoginViewModel_Factory create(
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<GetSyncOptionUseCase> getSyncOptionProvider,
      Provider<SetSyncOptionUseCase> setSyncOptionProvider,
      Provider<HostManager> hostManagerProvider, Provider<AuthGateway> authGatewayProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<SaveCredentialsUseCase> saveCredentialsLocalUseCaseProvider,
      Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailFromDbUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<CredentialsEncoder> encoderProvider) {
    return new LoginViewModel_Factory(googleSignInHelperProvider, getSyncOptionProvider, setSyncOptionProvider, hostManagerProvider, authGatewayProvider, checkEmailUseCaseProvider, saveCredentialsLocalUseCaseProvider, getCredentialsByEmailFromDbUseCaseProvider, registrationUseCaseProvider, loginUseCaseProvider, encoderProvider);
  }

  /**
   * Constructs the view model directly from objects that are already resolved, bypassing
   * providers; get() ends here, so a change to the view model's constructor needs matching changes
   * to this parameter list and to the argument list in get().
   */
  public static LoginViewModel newInstance(GoogleSignInHelper googleSignInHelper,
      GetSyncOptionUseCase getSyncOption, SetSyncOptionUseCase setSyncOption,
      HostManager hostManager, AuthGateway authGateway, CheckEmailUseCase checkEmailUseCase,
      SaveCredentialsUseCase saveCredentialsLocalUseCase,
      GetCredentialsByEmailUseCase getCredentialsByEmailFromDbUseCase,
      RegistrationUseCase registrationUseCase, LoginUseCase loginUseCase,
      CredentialsEncoder encoder) {
    return new LoginViewModel(googleSignInHelper, getSyncOption, setSyncOption, hostManager, authGateway, checkEmailUseCase, saveCredentialsLocalUseCase, getCredentialsByEmailFromDbUseCase, registrationUseCase, loginUseCase, encoder);
  }
}
