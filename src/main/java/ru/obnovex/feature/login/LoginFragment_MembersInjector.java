/*
 * Fills the injected fields of a LoginFragment in three steps, from the outermost base class
 * inward: the Android injector from the Dagger fragment base, the view model factory declared in
 * AbsLoginFragment, and then the sign-in helper that belongs to LoginFragment itself. All three
 * providers are kept from construction, and each is asked for one value per injectMembers call.
 */
package ru.obnovex.feature.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.feature.profile.GoogleSignInHelper;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GoogleSignInHelper> signInHelperProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> signInHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.signInHelperProvider = signInHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> signInHelperProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, signInHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses the parent injector's static setter instead of writing the field here; the call
    // compiles only because LoginFragment is an AbsLoginFragment.
    AbsLoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignInHelper(instance, signInHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectSignInHelper(LoginFragment instance, GoogleSignInHelper signInHelper) {
    instance.signInHelper = signInHelper;
  }
}
