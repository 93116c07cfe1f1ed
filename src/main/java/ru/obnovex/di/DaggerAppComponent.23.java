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
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.carriage.list.CarriageListViewModel;
import ru.obnovex.feature.carriage.list.CarriageListViewModel_Factory;
import ru.obnovex.feature.cart.CartViewModel;
import ru.obnovex.feature.cart.CartViewModel_Factory;
import ru.obnovex.feature.cart.IntersectionsViewModel;
import ru.obnovex.feature.cart.IntersectionsViewModel_Factory;
import ru.obnovex.feature.document.country.DocumentCountryFragment;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.places.PlacesFragment;
import ru.obnovex.feature.places.PlacesFragment_MembersInjector;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.profile.GdriveSyncViewModel;
import ru.obnovex.feature.profile.GdriveSyncViewModel_Factory;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.timetable.list.TimetableViewModel;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;

/**
 * Root component. Its providers sit in non-final fields that nested subcomponents read through the
 * outer instance while they initialize. These fields must therefore be assigned before any
 * subcomponent is created, or a null provider gets passed into a factory.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<Application> applicationProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  /**
   * Subcomponent for the main activity. Fragment subcomponents nested here read
   * credentialsGatewayProvider and its dispatching injector, so both must be ready before a
   * fragment factory's create runs.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
    private Provider<CredentialsGateway> credentialsGatewayProvider;

    /**
     * Each create call makes a new instance, and every cached view model lives inside it. Two
     * fragments injected through two instances never share a cached view model.
     */
    private final class PlacesFragmentSubcomponentImpl implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent {
      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      /**
       * The ViewModel-typed fields hold the DoubleCheck-wrapped form, which returns the same
       * instance on every get for the life of this subcomponent. The same-named fields without the
       * suffix hold the raw factory, which builds a new object per get.
       */
      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> passengerViewModelProvider2;

      private PlacesFragmentSubcomponentImpl(PlacesFragment placesFragmentParam) {

        initialize(placesFragmentParam);

      }

      /**
       * Twelve view model classes are registered. ImmutableMap.Builder throws
       * IllegalArgumentException on build if a class is put twice, so each class may appear only
       * once. CarriageListViewModel, IntersectionsViewModel and CartViewModel map to uncached
       * providers, so every get on them builds a fresh instance.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengersViewModel.class, passengersViewModelProvider2)
            .put(PassengerViewModel.class, passengerViewModelProvider2)
            .put(ProfileViewModel.class, profileViewModelProvider2)
            .put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider)
            .put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2)
            .put(DocumentViewModel.class, documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2)
            .put(PlacesViewModel.class, placesViewModelProvider2)
            .put(TimetableViewModel.class, timetableViewModelProvider)
            .put(CarriageListViewModel.class, CarriageListViewModel_Factory.create())
            .put(IntersectionsViewModel.class, intersectionsViewModelProvider)
            .put(CartViewModel.class, cartViewModelProvider)
            .build();
      }

      /**
       * A new factory and map are built on each call. The providers come from fields, though, so
       * two factories still hand out the same cached instance for each DoubleCheck-wrapped class.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here. Each factory call captures the field's current value, so a provider
       * must be assigned above the first line that passes it. Moving logoutUseCaseProvider above
       * resetActiveCredentialsUseCaseProvider, for example, would hand it null. The passengers
       * result LiveData provider is shared by the passengers, passenger and places view models.
       * The document-country result provider is shared by the document and document-country view
       * models.
       */
      private void initialize(final PlacesFragment placesFragmentParam) {
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // The raw cast lets a Provider<PassengersViewModel> be stored as a Provider<ViewModel> for
        // the map. The same pattern repeats for each wrapped view model below.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // This reads the enclosing activity subcomponent's field at this moment, so it must
        // already be set when this fragment subcomponent is built.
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
        // The timetable factory takes no dependencies and is wrapped directly, so no unwrapped
        // field is kept for it.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The two helper factories are created inline and unwrapped. The intersections use case
        // gets fresh helpers whenever it is built.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // Not wrapped in DoubleCheck, unlike the view models above. Each lookup through the map
        // yields a new IntersectionsViewModel.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        // Also unwrapped, so each lookup yields a new CartViewModel.
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(PlacesFragment placesFragment) {
        injectPlacesFragment(placesFragment);
      }

      private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
        // The Android injector is set first, then the view model factory. Each call to inject
        // builds a new factory, but it draws on this subcomponent's cached providers.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PlacesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class PlacesFragmentSubcomponentFactory implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory {
      @Override
      public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent create(PlacesFragment placesFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent state is
        // built.
        Preconditions.checkNotNull(placesFragment);
        return new PlacesFragmentSubcomponentImpl(placesFragment);
      }
    }

    /**
     * Subcomponent for the document-country fragment. It registers the same twelve classes as the
     * places subcomponent. It keeps its own provider fields, so its cached view models are
     * separate from any in a places subcomponent.
     */
    private final class DocumentCountryFragmentSubcomponentImpl implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent {
      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> passengerViewModelProvider2;

      private DocumentCountryFragmentSubcomponentImpl(DocumentCountryFragment documentCountryFragmentParam) {

        initialize(documentCountryFragmentParam);

      }

      /**
       * Same class set and cache behaviour as the places map. A class put twice makes build throw
       * IllegalArgumentException.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengersViewModel.class, passengersViewModelProvider2)
            .put(PassengerViewModel.class, passengerViewModelProvider2)
            .put(ProfileViewModel.class, profileViewModelProvider2)
            .put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider)
            .put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2)
            .put(DocumentViewModel.class, documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2)
            .put(PlacesViewModel.class, placesViewModelProvider2)
            .put(TimetableViewModel.class, timetableViewModelProvider)
            .put(CarriageListViewModel.class, CarriageListViewModel_Factory.create())
            .put(IntersectionsViewModel.class, intersectionsViewModelProvider)
            .put(CartViewModel.class, cartViewModelProvider)
            .build();
      }

      /**
       * A fresh factory is built per call. Cached view models persist only through this
       * subcomponent's provider fields.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

    }
  }
}
