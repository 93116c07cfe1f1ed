package ru.obnovex.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import ru.obnovex.Application;
import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.data.database.DataModule;
import ru.obnovex.data.di.SuggestProcessorModule;
import ru.obnovex.di.module.ApiModule;
import ru.obnovex.di.module.AppModule_LoginActivity;
import ru.obnovex.di.module.AppModule_SplashActivity;
import ru.obnovex.di.module.AppStateModule;
import ru.obnovex.di.module.DocumentResultModule;
import ru.obnovex.di.module.EncoderModule;
import ru.obnovex.di.module.HostModule;
import ru.obnovex.di.module.PassengerResultModule;
import ru.obnovex.domain.usecases.auth.AuthGateway;
import ru.obnovex.domain.usecases.auth.LoginUseCase;
import ru.obnovex.domain.usecases.auth.LoginUseCase_Factory;
import ru.obnovex.domain.usecases.auth.RegistrationUseCase;
import ru.obnovex.domain.usecases.auth.RegistrationUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetCredentialsByEmailUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetCredentialsByEmailUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.SaveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.SaveCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase_Factory;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase_Factory;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.login.LoginActivityExtension;
import ru.obnovex.feature.activity.login.LoginActivity_MembersInjector;
import ru.obnovex.feature.activity.login.LoginExtensionModule;
import ru.obnovex.feature.activity.login.LoginExtensionModule_LoginExtension$app_scProdReleaseFactory;
import ru.obnovex.feature.dynamictext.DynamicTextFragment;
import ru.obnovex.feature.dynamictext.DynamicTextFragment_MembersInjector;
import ru.obnovex.feature.dynamictext.DynamicTextModule_DynamicTextFragment$app_scProdRelease;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel_Factory;
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.login.AbsLoginFragment_MembersInjector;
import ru.obnovex.feature.login.CheckLoginViewModel;
import ru.obnovex.feature.login.CheckLoginViewModel_Factory;
import ru.obnovex.feature.login.LoginFragment;
import ru.obnovex.feature.login.LoginFragment_MembersInjector;
import ru.obnovex.feature.login.LoginModule_LoginFragment$app_scProdRelease;
import ru.obnovex.feature.login.LoginViewModel;
import ru.obnovex.feature.login.LoginViewModel_Factory;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.splash.SplashActivity_MembersInjector;

/**
 * Root injector for the application. Each subcomponent below reads these app-level providers
 * through DaggerAppComponent.this, so objects that the providers keep are shared by every activity
 * and fragment built from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
private Provider<AuthGateway> bindAuthProvider;
private Provider<CredentialsGateway> bindCredentialsProvider;
private Provider<DynamicTextGateway> bindDynamicTextProvider;
private Provider<GdriveSyncGateway> bindGdriveProvider;
private Provider<GdriveCredentialsEncoder> gdriveCredentialsEncoderProvider;
private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;
private Provider<GoogleSignInHelper> googleSignInHelperProvider;
private Provider<HostManager> host$app_scProdReleaseProvider;

/**
 * A fresh module instance of each kind is created on every build(), so two components built this
 * way share no module state.
 */
private static final class Builder implements AppComponent.Builder {
  private Application application;

  @Override
  public Builder application(Application application) {
    // Rejects null at once with a NullPointerException, so build() never sees a null application.
    this.application = Preconditions.checkNotNull(application);
    return this;
  }

  @Override
  public AppComponent build() {
    // Throws IllegalStateException if application(...) was never called on this builder.
    Preconditions.checkBuilderRequirement(application, Application.class);
    return new DaggerAppComponent(new ApiModule(), new HostModule(), new EncoderModule(), new AppStateModule(), new DataModule(), new SuggestProcessorModule(), new DocumentResultModule(), new PassengerResultModule(), application);
  }
}

/**
 * The activity must be non-null. Each call builds a new subcomponent with its own
 * LoginExtensionModule, so per-activity objects are not reused across LoginActivity instances.
 */
private final class LoginActivitySubcomponentFactory implements AppModule_LoginActivity.LoginActivitySubcomponent.Factory {
  @Override
  public AppModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
    Preconditions.checkNotNull(activity);
    return new LoginActivitySubcomponentImpl(new LoginExtensionModule(), activity);
  }
}

private final class SplashActivitySubcomponentFactory implements AppModule_SplashActivity.SplashActivitySubcomponent.Factory {
  @Override
  public AppModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
    Preconditions.checkNotNull(activity);
    return new SplashActivitySubcomponentImpl(activity);
  }
}

/**
 * Per-LoginActivity graph. The fragment subcomponent factories are nested here, so those fragments
 * resolve through this activity's dispatching injector.
 */
private final class LoginActivitySubcomponentImpl implements AppModule_LoginActivity.LoginActivitySubcomponent {
  private Provider<LoginActivityExtension> loginExtension$app_scProdReleaseProvider;

  private LoginActivitySubcomponentImpl(LoginExtensionModule loginExtensionModule,
      LoginActivity loginActivity) {

    initialize(loginExtensionModule, loginActivity);
  }

  private void initialize(LoginExtensionModule loginExtensionModule,
      LoginActivity loginActivity) {
    // DoubleCheck makes the extension a single instance for this activity subcomponent. The field
    // must be set before inject() runs, because injectLoginActivity reads it.
    this.loginExtension$app_scProdReleaseProvider = DoubleCheck.provider(LoginExtensionModule_LoginExtension$app_scProdReleaseFactory.create(loginExtensionModule, DaggerAppComponent.this.getActivityProvider, DaggerAppComponent.this.provideContextProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Members are injected from supertype to subtype: the AndroidInjector first, then BaseActivity's
   * host manager, then the login extension.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseActivity_MembersInjector.injectHostManager(instance, DaggerAppComponent.this.host$app_scProdReleaseProvider.get());
    LoginActivity_MembersInjector.injectLoginActivityExtension(instance, loginExtension$app_scProdReleaseProvider.get());
    return instance;
  }

  /**
   * Nested in the LoginActivity subcomponent, so this factory is reached only through the injector
   * of a LoginActivity subcomponent.
   */
  private final class GdriveSyncFragmentSubcomponentFactory implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory {
    @Override
    public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent create(
        GdriveSyncFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdriveSyncFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoginFragmentSubcomponentFactory implements LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory {
    @Override
    public LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent create(
        LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DynamicTextFragmentSubcomponentFactory implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory {
    @Override
    public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent create(
        DynamicTextFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DynamicTextFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment argument is unused. Injection supplies only the AndroidInjector, taken from the
   * enclosing activity subcomponent.
   */
  private final class GdriveSyncFragmentSubcomponentImpl implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent {
    private GdriveSyncFragmentSubcomponentImpl(GdriveSyncFragment gdriveSyncFragment) {
    }

    @Override
    public void inject(GdriveSyncFragment fragment) {
      injectGdriveSyncFragment(fragment);
    }

    private GdriveSyncFragment injectGdriveSyncFragment(GdriveSyncFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Graph for one LoginFragment. The use-case factories are unscoped, so every get() on them
   * builds a new instance. Only the two view-model providers are wrapped in DoubleCheck.
   */
  private final class LoginFragmentSubcomponentImpl implements LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent {
    private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

    private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

    private Provider<ViewModel> dynamicTextViewModelProvider2;

    private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

    private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

    private Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider;

    private Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailUseCaseProvider;

    private Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider;

    private Provider<RegistrationUseCase> registrationUseCaseProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> loginViewModelProvider2;

    private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

      initialize(loginFragment);
    }

    /**
     * Order matters: each Factory.create captures the provider fields assigned above it. Moving a
     * line above the one that sets its input would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragment loginFragment) {
      this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
      this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
      // Memoized, so every lookup through this subcomponent's ViewModelFactory returns the same
      // DynamicTextViewModel. The raw cast is needed because Provider<DynamicTextViewModel> is not
      // a Provider<ViewModel>.
      this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
      this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
      this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
      this.saveCredentialsUseCaseProvider = SaveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
      this.getCredentialsByEmailUseCaseProvider = GetCredentialsByEmailUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
      // Depends on saveCredentialsUseCaseProvider being assigned first. Registration and login
      // both take this provider, but each get() still yields a separate UpdateCredentialsUseCase.
      this.updateCredentialsUseCaseProvider = UpdateCredentialsUseCase_Factory.create(saveCredentialsUseCaseProvider);
      this.registrationUseCaseProvider = RegistrationUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
      this.loginUseCaseProvider = LoginUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
      // Takes eleven providers in the order the LoginViewModel factory expects.
      // CheckEmailUseCase_Factory.create() takes no dependencies.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.googleSignInHelperProvider, getSyncOptionUseCaseProvider, setSyncOptionUseCaseProvider, DaggerAppComponent.this.host$app_scProdReleaseProvider, DaggerAppComponent.this.bindAuthProvider, CheckEmailUseCase_Factory.create(), saveCredentialsUseCaseProvider, getCredentialsByEmailUseCaseProvider, registrationUseCaseProvider, loginUseCaseProvider, DaggerAppComponent.this.gdriveCredentialsEncoderProvider);
      // One LoginViewModel per LoginFragment subcomponent. Another fragment subcomponent builds
      // its own chain and gets a different instance.
      this.loginViewModelProvider2 = DoubleCheck.provider((Provider) loginViewModelProvider);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * The view-model factory is injected before the sign-in helper, following the AbsLoginFragment
     * to LoginFragment hierarchy.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      AbsLoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      LoginFragment_MembersInjector.injectSignInHelper(instance, DaggerAppComponent.this.googleSignInHelperProvider.get());
      return instance;
    }

    /**
     * Returns a new ViewModelFactory on every call. The map's providers are this subcomponent's
     * fields, so the memoized view models stay shared across those factories.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * ImmutableMap.of throws IllegalArgumentException on a duplicate key, so a class may be listed
     * only once.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2, LoginViewModel.class, (Provider) loginViewModelProvider2);
    }
  }

  /**
   * Repeats the LoginFragment wiring for DynamicTextFragment. Both fragment kinds see the same two
   * view-model keys, but each subcomponent holds its own memoized instances.
   */
  private final class DynamicTextFragmentSubcomponentImpl implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent {
    private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

    private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

    private Provider<ViewModel> dynamicTextViewModelProvider2;

    private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

    private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

    private Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider;

    private Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailUseCaseProvider;

    private Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider;

    private Provider<RegistrationUseCase> registrationUseCaseProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> loginViewModelProvider2;

    private DynamicTextFragmentSubcomponentImpl(DynamicTextFragment dynamicTextFragment) {

      initialize(dynamicTextFragment);
    }

    /**
     * The same ordering rule applies as in the LoginFragment graph. Each assignment reads only
     * fields set before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DynamicTextFragment dynamicTextFragment) {
      this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
      this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
      this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
      this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
      this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
      this.saveCredentialsUseCaseProvider = SaveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
      this.getCredentialsByEmailUseCaseProvider = GetCredentialsByEmailUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
      this.updateCredentialsUseCaseProvider = UpdateCredentialsUseCase_Factory.create(saveCredentialsUseCaseProvider);
      this.registrationUseCaseProvider = RegistrationUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
      this.loginUseCaseProvider = LoginUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.googleSignInHelperProvider, getSyncOptionUseCaseProvider, setSyncOptionUseCaseProvider, DaggerAppComponent.this.host$app_scProdReleaseProvider, DaggerAppComponent.this.bindAuthProvider, CheckEmailUseCase_Factory.create(), saveCredentialsUseCaseProvider, getCredentialsByEmailUseCaseProvider, registrationUseCaseProvider, loginUseCaseProvider, DaggerAppComponent.this.gdriveCredentialsEncoderProvider);
      this.loginViewModelProvider2 = DoubleCheck.provider((Provider) loginViewModelProvider);
    }

    @Override
    public void inject(DynamicTextFragment fragment) {
      injectDynamicTextFragment(fragment);
    }

    private DynamicTextFragment injectDynamicTextFragment(DynamicTextFragment instance) {
      // The AndroidInjector comes from the enclosing LoginActivity subcomponent, not from the
      // application.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      DynamicTextFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2, LoginViewModel.class, (Provider) loginViewModelProvider2);
    }
  }
}

/**
 * Per-SplashActivity graph. It sits directly under the application component, so it uses the
 * app-level dispatching injector.
 */
private final class SplashActivitySubcomponentImpl implements AppModule_SplashActivity.SplashActivitySubcomponent {
  private Provider<CheckLoginViewModel> checkLoginViewModelProvider;

  private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {

    initialize(splashActivity);
  }

  private void initialize(final SplashActivity splashActivity) {
    // Not wrapped in DoubleCheck, so each get() on this provider creates a new
    // CheckLoginViewModel.
    this.checkLoginViewModelProvider = CheckLoginViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
    SplashActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * A new factory and map are built on every call. Since the provider is unscoped, instances are
   * not memoized here.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // A single-entry map: only CheckLoginViewModel can be created through this factory.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CheckLoginViewModel.class, (Provider) checkLoginViewModelProvider);
  }
}
}
