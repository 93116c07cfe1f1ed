package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.Application;
import ru.obnovex.data.calendar.AddToCalendarRepo;
import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.di.module.AppModule_BarcodeActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_ImagePreviewActivity;
import ru.obnovex.di.module.AppModule_LoginActivity;
import ru.obnovex.di.module.AppModule_MainActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_SplashActivity;
import ru.obnovex.di.module.GdriveSyncModule;
import ru.obnovex.domain.usecases.auth.LogoutGateway;
import ru.obnovex.domain.usecases.auth.LogoutUseCase;
import ru.obnovex.domain.usecases.auth.LogoutUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase_Factory;
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase;
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.passengers.IsTheSamePassengerUseCase_Factory;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionTypeUseCase_Factory;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase_Factory;
import ru.obnovex.domain.usecases.tariff.TariffStateGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.login.LoginActivityExtension;
import ru.obnovex.feature.activity.login.LoginExtensionModule;
import ru.obnovex.feature.activity.login.LoginExtensionModule_LoginExtension$app_scProdReleaseFactory;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.calendar.AddToCalendarViewModel;
import ru.obnovex.feature.calendar.AddToCalendarViewModel_Factory;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.cart.CartViewModel;
import ru.obnovex.feature.cart.CartViewModel_Factory;
import ru.obnovex.feature.cart.IntersectionsViewModel;
import ru.obnovex.feature.cart.IntersectionsViewModel_Factory;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.dynamictext.DynamicTextFragment;
import ru.obnovex.feature.dynamictext.DynamicTextModule_DynamicTextFragment$app_scProdRelease;
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.login.LoginFragment;
import ru.obnovex.feature.login.LoginModule_LoginFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersFragment;
import ru.obnovex.feature.passengers.PassengersFragment_MembersInjector;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.profile.GdriveSyncViewModel;
import ru.obnovex.feature.profile.GdriveSyncViewModel_Factory;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;

/**
 * Holds the application-wide providers. Nested activity and fragment subcomponents read these
 * fields directly, so each must be assigned before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<Application> applicationProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory> secondaryActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory> barcodeActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  /**
   * Every call builds a fresh GdriveSyncModule. Separate MainActivity subcomponents therefore
   * never share a module instance.
   */
  private final class MainActivitySubcomponentFactory implements AppModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(new GdriveSyncModule(), activity);
    }
  }

  /**
   * Scope of one MainActivity. Its provider fields are read by nested fragment subcomponents
   * through MainActivitySubcomponentImpl.this.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
    private Provider<CredentialsGateway> credentialsGatewayProvider;

    private final class PassengersFragmentSubcomponentFactory implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory {
      @Override
      public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent create(PassengersFragment fragment) {
        // Rejects a null fragment with a NullPointerException, so the subcomponent is never
        // created without its fragment.
        Preconditions.checkNotNull(fragment);
        return new PassengersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One instance exists per injected fragment, so every field below belongs to that fragment.
     * Each view model wrapped by DoubleCheck.provider is built on the first get() and that same
     * object is returned afterwards, with the lazy creation guarded for concurrent callers. The
     * raw (Provider) casts are needed because Provider<PassengersViewModel> is not a
     * Provider<ViewModel> under Java's invariant generics.
     */
    private final class PassengersFragmentSubcomponentImpl implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      /**
       * Order matters here: each factory stores the provider references it receives at create
       * time. A provider must therefore be assigned before any line that passes it on. Moving, for
       * example, the reset-credentials or get-sync-option line below its users would hand those
       * factories a null provider, which fails only when get() is called.
       */
      private void initialize(final PassengersFragment fragment) {
        // The passengers-result provider is passed to the passengers, passenger and places view
        // models. That makes them depend on one shared source, so changing it here affects all
        // three.
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Reads the enclosing activity subcomponent's field at this moment. That field must
        // already hold its provider when a fragment subcomponent is created, or the sync use case
        // captures null.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, MainActivitySubcomponentImpl.this.credentialsGatewayProvider, bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create(addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create(addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // The timetable factory takes no dependencies and is wrapped right away, giving one
        // timetable view model per fragment subcomponent.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // Both inner factories take no arguments. Because the result is not wrapped in
        // DoubleCheck, each get() on it builds a new use case.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // The intersections and cart providers are left unwrapped, unlike the ones above. Each
        // get() returns a fresh view model rather than a shared one.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      /**
       * Entry point called for the fragment. Member injection is delegated to the helper below.
       */
      @Override
      public void inject(PassengersFragment fragment) {
        injectPassengersFragment(fragment);
      }

      private PassengersFragment injectPassengersFragment(PassengersFragment instance) {
        // Takes the injector from the activity subcomponent, so children of this fragment are
        // resolved through the activity's factory map, not through one local to this fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Runs after the injector is set. Both members are filled before the instance is returned,
        // and the instance is returned so callers can chain.
        PassengersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Scope of one LoginActivity. It registers the factories for the fragments it hosts next to the
   * activity-level ones.
   */
  private final class LoginActivitySubcomponentImpl implements AppModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginActivityExtension> loginExtension$app_scProdReleaseProvider;

    private Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory> dynamicTextFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

    /**
     * All providers are set up in initialize, so the object is fully wired once the constructor
     * returns.
     */
    private LoginActivitySubcomponentImpl(LoginExtensionModule loginExtensionModuleParam,
        LoginActivity loginActivityParam) {

      initialize(loginExtensionModuleParam, loginActivityParam);

    }

    /**
     * Keys are the activity and fragment classes this injector can handle. The activity entries
     * reuse the top-level component's providers, while the fragment entries come from this
     * subcomponent. A class missing from this map cannot be injected through the resulting
     * injector. Guava's builder rejects a key added twice with an exception at build().
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
            .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
            .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
            .put(SecondaryActivity.class, (Provider) secondaryActivitySubcomponentFactoryProvider)
            .put(BarcodeActivity.class, (Provider) barcodeActivitySubcomponentFactoryProvider)
            .put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider)
            .put(DynamicTextFragment.class, (Provider) dynamicTextFragmentSubcomponentFactoryProvider)
            .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
            .put(GdriveSyncFragment.class, (Provider) gdriveSyncFragmentSubcomponentFactoryProvider)
            .build();
    }

    /**
     * Builds a new map and injector on every call. The second, empty map means no factories are
     * registered under string keys, so lookup is by class only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The fragment factory providers are plain anonymous providers: each get() creates a new
     * factory object, with nothing cached. Only the login extension is wrapped in DoubleCheck, so
     * it is created once and shared within this login activity subcomponent.
     */
    private void initialize(final LoginExtensionModule loginExtensionModuleParam,
        final LoginActivity loginActivityParam) {
      this.dynamicTextFragmentSubcomponentFactoryProvider = new Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory>() {
        @Override
        public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory get() {
          return new DynamicTextFragmentSubcomponentFactory();
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.gdriveSyncFragmentSubcomponentFactoryProvider = new Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory>() {
        @Override
        public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory get() {
          return new GdriveSyncFragmentSubcomponentFactory();
        }
      };
      // Passes the module instance received by the constructor, so the extension is produced by
      // that particular module object.
      this.loginExtension$app_scProdReleaseProvider = DoubleCheck.provider(LoginExtensionModule_LoginExtension$app_scProdReleaseFactory.create(loginExtensionModuleParam));
    }
  }
}
