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
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentFragment;
import ru.obnovex.feature.document.main.DocumentFragment_MembersInjector;
import ru.obnovex.feature.document.main.DocumentModule_DocumentFragment$app_scProdRelease;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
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
import ru.obnovex.feature.profile.ProfileModule_SearchFragment;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.timetable.list.TimetableViewModel;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;

/**
 * Holds the app-wide providers that the nested activity and fragment subcomponents read through
 * DaggerAppComponent.this. The warning suppression covers the raw (Provider) casts that widen a
 * Provider<SomeViewModel> to a Provider<ViewModel>, which generics would otherwise reject.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Every field below is read by the nested subcomponents when they initialize, so each must be
  // assigned before any subcomponent is built. Otherwise a null provider is handed to a factory
  // and fails only when it is first used.
  private Provider<Application> applicationProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  // Subcomponent for MainActivity. Its fragment subcomponents are inner classes so they can reach
  // both this level's providers and the application-level ones.
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
    /**
     * This is a second CredentialsGateway source, separate from the app-level
     * bindCredentialsProvider. Both are passed to SyncCredentialsUseCase side by side.
     */
    private Provider<CredentialsGateway> credentialsGatewayProvider;

    private final class DocumentFragmentSubcomponentFactory implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory {
      @Override
      public DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent create(DocumentFragment documentFragment) {
        // A null fragment fails here with NullPointerException rather than later inside the
        // injection.
        Preconditions.checkNotNull(documentFragment);
        return new DocumentFragmentSubcomponentImpl(documentFragment);
      }
    }

    private final class DocumentFragmentSubcomponentImpl implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent {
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
       * Order matters here. A provider field must be assigned before a later factory call reads
       * it, or that factory captures null. For example, resetActiveCredentialsUseCaseProvider
       * precedes logoutUseCaseProvider, and getSyncOptionUseCaseProvider precedes both
       * ProfileViewModel and GdriveSyncViewModel, which share it.
       */
      private void initialize(DocumentFragment fragment) {
        // PassengersViewModel, PassengerViewModel and PlacesViewModel all receive the same
        // passengers-result LiveData provider. Whether they share one LiveData instance depends on
        // that provider.
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck caches the first instance, so every lookup through this subcomponent returns
        // the same PassengersViewModel. The other "2"-suffixed providers behave the same way.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.bindLogoutProvider, DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, DaggerAppComponent.this.googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Two arguments of the same type (bindCredentialsProvider, then
        // credentialsGatewayProvider) sit next to each other. Swapping them still compiles, so
        // keep this order.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider, credentialsGatewayProvider, DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create(DaggerAppComponent.this.addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create(DaggerAppComponent.this.addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        // DocumentViewModel and DocumentCountryViewModel share the document-country LiveData
        // provider. DocumentViewModel and PassengerViewModel share the document-result one.
        this.documentViewModelProvider = DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // TimetableViewModel has no dependencies, yet it is still wrapped so that one instance is
        // reused within this subcomponent.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The intersection use cases take no dependencies, so their factories are created inline.
        // A new GetIntersectionsUseCase is built on each get().
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // IntersectionsViewModel and CartViewModel are not wrapped in DoubleCheck. Each get() on
        // these providers constructs a new instance.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        this.cartViewModelProvider = CartViewModel_Factory.create(DaggerAppComponent.this.orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(DocumentFragment documentFragment) {
        injectDocumentFragment(documentFragment);
      }

      /**
       * The AndroidInjector from the enclosing activity subcomponent is set first, then the
       * ViewModel factory. The instance is returned so callers can chain.
       */
      private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DocumentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for ProfileFragment. It builds its own copy of the ViewModel provider graph, so
     * cached ViewModels are not shared with DocumentFragmentSubcomponentImpl.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileModule_SearchFragment.ProfileFragmentSubcomponent {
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
       * The fields are filled by initialize, so getMapOfClassOfAndProviderOfViewModel must not be
       * called before this constructor completes.
       */
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
        initialize(fragment);
      }

      /**
       * Keys are exact ViewModel classes, so a subclass or interface key will not match.
       * ImmutableMap rejects duplicate keys and null values at build(). Adding a class twice
       * therefore throws IllegalArgumentException, and an unassigned provider field throws
       * NullPointerException.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // CarriageListViewModel's provider is created inline each time the map is built and is not
        // cached. Every request yields a new instance.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, passengersViewModelProvider2).put(PassengerViewModel.class, passengerViewModelProvider2).put(ProfileViewModel.class, profileViewModelProvider2).put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider).put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TimetableViewModel.class, timetableViewModelProvider).put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create()).put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
      }

      /**
       * A new map and factory are built on each call. The cached ViewModels survive anyway,
       * because the DoubleCheck providers belong to this subcomponent and not to the map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
