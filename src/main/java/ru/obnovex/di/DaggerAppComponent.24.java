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
import ru.obnovex.feature.document.country.DocumentCountryFragment_MembersInjector;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentFragment;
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
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.timetable.list.TimetableViewModel;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;

/**
 * Root component. Its provider fields are shared by every nested subcomponent, which reads them
 * through DaggerAppComponent.this, so one binding here feeds all fragments built under it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  /**
   * Several view models take this and the passenger result provider below as inputs. Which
   * instance each receives depends on how these fields are assigned.
   */
  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>>
      provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>>
      providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<MutableLiveData<SuggestItem>>
      provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  /**
   * Holds its own CredentialsGateway provider next to the root's bindCredentialsProvider. Both
   * have the same type, so they can only be told apart by which field is passed.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
    private Provider<CredentialsGateway> credentialsGatewayProvider;

    /**
     * One instance per injected DocumentCountryFragment. Every memoized view model provider below
     * lives as long as this object, not as long as the app.
     */
    private final class DocumentCountryFragmentSubcomponentImpl implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      /**
       * Each ...2 field is the DoubleCheck-wrapped, ViewModel-typed form of the field above it.
       * That wrapper is what the factory map hands out.
       */
      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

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
       * The raw (Provider) casts are required because Provider<PassengersViewModel> is not a
       * Provider<ViewModel> under Java's invariant generics. The warning they cause is suppressed
       * here.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DocumentCountryFragment instance) {
        // Each Factory.create reads the provider fields at this moment, so every dependency must
        // be assigned on an earlier line. A field still null here would be passed as null.
        this.passengersViewModelProvider =
            PassengersViewModel_Factory.create(
                providePassengersResultLiveData$app_scProdReleaseProvider,
                passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first get(), so repeated lookups through this subcomponent
        // return the same PassengersViewModel instance.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Must precede logoutUseCaseProvider, which takes it as its third argument.
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.bindLogoutProvider, DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        // Assigned before both ProfileViewModel and GdriveSyncViewModel, which share this one
        // provider.
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Argument order matters: the root's bindCredentialsProvider first, then this activity
        // subcomponent's credentialsGatewayProvider. Swapping these same-typed providers still
        // compiles but changes which binding the use case receives.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, credentialsGatewayProvider, DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create(addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create(addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        // Shares the document result provider with PassengerViewModel and the country result
        // provider with DocumentCountryViewModel.
        this.documentViewModelProvider = DocumentViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        // Receives the same passenger result provider as PassengersViewModel and
        // PassengerViewModel.
        this.placesViewModelProvider = PlacesViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // No dependencies, so there is no unwrapped field. Only the memoized ViewModel-typed
        // provider is kept.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The two inner factories are created inline and not stored, because nothing else here
        // uses them.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // Not wrapped in DoubleCheck, so every get() builds a new IntersectionsViewModel.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        // Also unwrapped: each get() builds a new CartViewModel from the root's notification
        // adapter provider.
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(DocumentCountryFragment fragment) {
        // Delegates to the method below. The returned instance is ignored because injection
        // mutates the fragment in place.
        injectDocumentCountryFragment(fragment);
      }

      private DocumentCountryFragment injectDocumentCountryFragment(
          DocumentCountryFragment instance) {
        // Installs the activity's dispatching injector and then the view model factory. A new
        // factory is built on each injection, while the provider fields it wraps are reused.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DocumentCountryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * One factory per activity subcomponent. Each create call produces a fresh fragment
     * subcomponent, so memoized view models are never shared between fragment instances.
     */
    private final class DocumentCountryFragmentSubcomponentFactory implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory {
      @Override
      public DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent create(
          DocumentCountryFragment instance) {
        // Fails with NullPointerException at creation rather than during later injection.
        Preconditions.checkNotNull(instance);
        return new DocumentCountryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same provider set as the country fragment subcomponent, but in separate fields. A
     * DocumentFragment and a DocumentCountryFragment therefore never share view model instances
     * through these providers.
     */
    private final class DocumentFragmentSubcomponentImpl implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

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
       * Provider fields are filled once here, before any factory map can be requested.
       */
      private DocumentFragmentSubcomponentImpl(DocumentFragment instance) {

        initialize(instance);

      }

      /**
       * Built anew on every call, but the memoized providers are the same fields each time, so
       * cached instances survive. ImmutableMap.Builder.build() throws IllegalArgumentException on
       * a duplicate key class, so each view model class may be put only once.
       * CarriageListViewModel gets a new unwrapped factory per map, so it is never memoized.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, ((Provider) passengersViewModelProvider2)).put(PassengerViewModel.class, ((Provider) passengerViewModelProvider2)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider2)).put(GdriveSyncViewModel.class, ((Provider) gDriveSyncViewModelProvider)).put(AddToCalendarViewModel.class, ((Provider) addToCalendarViewModelProvider2)).put(DocumentViewModel.class, ((Provider) documentViewModelProvider2)).put(DocumentCountryViewModel.class, ((Provider) documentCountryViewModelProvider2)).put(PlacesViewModel.class, ((Provider) placesViewModelProvider2)).put(TimetableViewModel.class, ((Provider) timetableViewModelProvider)).put(CarriageListViewModel.class, ((Provider) CarriageListViewModel_Factory.create())).put(IntersectionsViewModel.class, ((Provider) intersectionsViewModelProvider)).put(CartViewModel.class, ((Provider) cartViewModelProvider)).build();
      }

      /**
       * Each call wraps a new map in a new ViewModelFactory. Callers sharing one factory see the
       * same map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
