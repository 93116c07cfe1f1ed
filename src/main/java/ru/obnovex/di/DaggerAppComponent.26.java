package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.Application;
import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.data.calendar.AddToCalendarRepo;
import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.di.module.AppModule_MainActivity;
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
import ru.obnovex.feature.calendar.AddToCalendarViewModel;
import ru.obnovex.feature.calendar.AddToCalendarViewModel_Factory;
import ru.obnovex.feature.calendar.CalendarNotificationHelper;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.carriage.list.CarriageListViewModel;
import ru.obnovex.feature.carriage.list.CarriageListViewModel_Factory;
import ru.obnovex.feature.cart.CartViewModel;
import ru.obnovex.feature.cart.CartViewModel_Factory;
import ru.obnovex.feature.cart.IntersectionsViewModel;
import ru.obnovex.feature.cart.IntersectionsViewModel_Factory;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.passenger.PassengerFragment;
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.profile.GdriveSyncViewModel;
import ru.obnovex.feature.profile.GdriveSyncViewModel_Factory;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.ProfileFragment;
import ru.obnovex.feature.profile.ProfileFragment_MembersInjector;
import ru.obnovex.feature.profile.ProfileModule_SearchFragment;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.search.main.SearchFragment;
import ru.obnovex.feature.search.main.SearchFragment_MembersInjector;
import ru.obnovex.feature.search.main.SearchModule_SearchFragment;
import ru.obnovex.feature.timetable.list.TimetableViewModel;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;

/**
 * The application-level providers below are shared by every nested subcomponent. The nested
 * classes read them directly, so they must be assigned before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The document-result and document-country LiveData providers are each handed to more than one
   * ViewModel. They link the ViewModels that receive the same provider.
   */
  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<CalendarNotificationHelper> calendarNotificationHelperProvider;

  private Provider<Application> applicationProvider;

  /**
   * This is a non-static inner class. Its subcomponents reach application-level providers through
   * DaggerAppComponent.this and activity-level ones through MainActivitySubcomponentImpl.this.
   * They cannot outlive the component that created them.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_MainActivity.MainActivitySubcomponent {
    private Provider<CredentialsGateway> credentialsGatewayProvider;

    /**
     * Each instance has its own memoised ViewModel providers, so ViewModels are shared within one
     * fragment subcomponent but not across separate ones.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements ProfileModule_SearchFragment.ProfileFragmentSubcomponent {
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
       * Each assignment passes already-built providers into the next factory, and the factory
       * keeps that reference. A provider must therefore be assigned before any factory that takes
       * it. For example, logoutUseCaseProvider needs resetActiveCredentialsUseCaseProvider, and
       * profileViewModelProvider needs both of those. Moving a line above its inputs would hand a
       * null provider to the factory.
       */
      private void initialize(final ProfileFragment fragment) {
        this.passengersViewModelProvider =
            PassengersViewModel_Factory.create(
                DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoises the first get(), so this subcomponent keeps one PassengersViewModel
        // for its whole lifetime. The raw cast is needed because Provider<PassengersViewModel> is
        // not a Provider<ViewModel> under Java generics.
        this.passengersViewModelProvider2 =
            DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider =
            PassengerViewModel_Factory.create(
                DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 =
            DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider =
            ResetActiveCredentialsUseCase_Factory.create(
                DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.logoutUseCaseProvider =
            LogoutUseCase_Factory.create(
                DaggerAppComponent.this.bindLogoutProvider,
                DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider =
            GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.profileViewModelProvider =
            ProfileViewModel_Factory.create(
                DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                logoutUseCaseProvider,
                getSyncOptionUseCaseProvider,
                DaggerAppComponent.this.googleSignInHelperProvider);
        this.profileViewModelProvider2 =
            DoubleCheck.provider((Provider) profileViewModelProvider);
        // Two different CredentialsGateway sources go in here. The first comes from the
        // application component and the second from the activity subcomponent. Swapping them
        // changes which gateway each constructor parameter receives.
        this.syncCredentialsUseCaseProvider =
            SyncCredentialsUseCase_Factory.create(
                DaggerAppComponent.this.bindCredentialsProvider,
                MainActivitySubcomponentImpl.this.credentialsGatewayProvider,
                DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider =
            SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.gdriveSyncViewModelProvider =
            GdriveSyncViewModel_Factory.create(
                syncCredentialsUseCaseProvider,
                setSyncOptionUseCaseProvider,
                getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider =
            DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider =
            SetAddToCalendarOptionUseCase_Factory.create(
                DaggerAppComponent.this.addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider =
            GetAddToCalendarOptionUseCase_Factory.create(
                DaggerAppComponent.this.addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider =
            AddToCalendarViewModel_Factory.create(
                DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                setAddToCalendarOptionUseCaseProvider,
                getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 =
            DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        // DocumentViewModel and DocumentCountryViewModel share the document-country LiveData
        // provider, and DocumentViewModel also shares the document-result provider with
        // PassengerViewModel.
        this.documentViewModelProvider =
            DocumentViewModel_Factory.create(
                DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 =
            DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider =
            DocumentCountryViewModel_Factory.create(
                DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.suggestUseCaseProvider,
                DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 =
            DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        // PlacesViewModel, PassengersViewModel and PassengerViewModel all receive the same
        // passengers-result LiveData provider. That provider is the only link between them here.
        this.placesViewModelProvider =
            PlacesViewModel_Factory.create(
                DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.suggestUseCaseProvider,
                DaggerAppComponent.this.bindTariffStateProvider,
                DaggerAppComponent.this.appStateDispatcherProvider,
                DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 =
            DoubleCheck.provider((Provider) placesViewModelProvider);
        // TimetableViewModel has no dependencies, so its factory is created inline and memoised
        // directly, with no unwrapped provider kept.
        this.timetableViewModelProvider =
            DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // GetIntersectionsUseCase gets fresh dependency-free factories rather than shared fields.
        // Nothing else in this subcomponent reuses those two use cases.
        this.getIntersectionsUseCaseProvider =
            GetIntersectionsUseCase_Factory.create(
                IsTheSamePassengerUseCase_Factory.create(),
                GetIntersectionTypeUseCase_Factory.create());
        // IntersectionsViewModel stays unwrapped, so every request for it yields a new instance.
        this.intersectionsViewModelProvider =
            IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        this.cartViewModelProvider =
            CartViewModel_Factory.create(DaggerAppComponent.this.orderNotificationHelperAdapterProvider);
      }

      /**
       * Injection may run more than once on the same fragment. Each run overwrites the fields, and
       * ProfileViewModel and the other memoised ViewModels stay the same per subcomponent.
       */
      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The android injector goes in first, then the ViewModel factory and the helpers. The google
       * sign-in and calendar helpers are resolved with get() at injection time, so the fragment
       * holds instances rather than providers. The return value only allows chaining, and inject()
       * ignores it.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ProfileFragment_MembersInjector.injectGoogleSignInHelper(
            instance, DaggerAppComponent.this.googleSignInHelperProvider.get());
        ProfileFragment_MembersInjector.injectCalendarHelper(
            instance, DaggerAppComponent.this.calendarNotificationHelperProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements ProfileModule_SearchFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_SearchFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        // A null fragment fails here with NullPointerException, so a subcomponent is never built
        // for null.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
      /**
       * The fragment is not stored and there are no provider fields, so this subcomponent holds no
       * state of its own. Every injection draws from the enclosing components.
       */
      private SearchFragmentSubcomponentImpl(SearchFragment fragment) {

      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * SearchFragment receives only the android injector and the active-credentials use case,
       * both resolved from enclosing components at each injection.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SearchFragment_MembersInjector.injectActiveCredentialsUseCase(
            instance, DaggerAppComponent.this.getGetActiveCredentialsUseCase());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentFactory
        implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
        // Null fragments are rejected before construction, as in the profile factory.
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent builds the same provider graph as the profile subcomponent but has
     * separate fields. Memoised ViewModels here are independent instances from those created for
     * ProfileFragment.
     */
    private final class PassengerFragmentSubcomponentImpl
        implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent {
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
       * All provider fields are set once here, before any inject call can read them through the
       * map.
       */
      private PassengerFragmentSubcomponentImpl(PassengerFragment passengerFragment) {
        initialize(passengerFragment);
      }

      /**
       * The map keys are the ViewModel classes a fragment can request through ViewModelFactory. A
       * class missing from this map cannot be supplied by the factory.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.Builder throws at build() on a duplicate class key or a null provider.
        // Every provider field must be initialised before this runs, and each ViewModel class may
        // appear only once.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengersViewModel.class, (Provider) passengersViewModelProvider2)
            .put(PassengerViewModel.class, (Provider) passengerViewModelProvider2)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider2)
            .put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider)
            .put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2)
            .put(DocumentViewModel.class, (Provider) documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2)
            .put(PlacesViewModel.class, (Provider) placesViewModelProvider2)
            .put(TimetableViewModel.class, (Provider) timetableViewModelProvider)
            .put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create())
            .put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider)
            .put(CartViewModel.class, (Provider) cartViewModelProvider)
            .build();
      }

      /**
       * A new ViewModelFactory is built on every call. Memoised entries still return the same
       * ViewModel instance, because the map holds this subcomponent's DoubleCheck providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

    }
  }
}
