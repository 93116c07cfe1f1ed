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
import ru.obnovex.feature.about.AboutFragment;
import ru.obnovex.feature.about.AboutModule_AboutFragment$app_scProdRelease;
import ru.obnovex.feature.calendar.AddToCalendarViewModel;
import ru.obnovex.feature.calendar.AddToCalendarViewModel_Factory;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.carriage.list.CarriageListFragment;
import ru.obnovex.feature.carriage.list.CarriageListModule_CarriageListFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.list.CarriageListViewModel;
import ru.obnovex.feature.carriage.list.CarriageListViewModel_Factory;
import ru.obnovex.feature.cart.CartFragment;
import ru.obnovex.feature.cart.CartFragment_MembersInjector;
import ru.obnovex.feature.cart.CartModule_CartFragment;
import ru.obnovex.feature.cart.CartViewModel;
import ru.obnovex.feature.cart.CartViewModel_Factory;
import ru.obnovex.feature.cart.IntersectionsViewModel;
import ru.obnovex.feature.cart.IntersectionsViewModel_Factory;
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
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.profile.GdriveSyncViewModel;
import ru.obnovex.feature.profile.GdriveSyncViewModel_Factory;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.timetable.list.TimetableFragment;
import ru.obnovex.feature.timetable.list.TimetableListModule_TimetableListFragment$app_scProdRelease;
import ru.obnovex.feature.timetable.list.TimetableViewModel;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;

/**
 * Dagger-generated application component: wires the MainActivity subcomponent and its fragment
 * subcomponents (cart, carriage list, timetable, about, places), including their view model
 * providers and member injection.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Application-level providers shared by every fragment subcomponent. Each fragment's
     * initialize copies these references into its factories when it runs, so all of them must
     * already be set before the first fragment subcomponent is created.
     */
    private Provider<CredentialsGateway> bindCredentialsProvider;
    private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;
    private Provider<LogoutGateway> bindLogoutProvider;
    private Provider<GoogleSignInHelper> googleSignInHelperProvider;
    private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;
    private Provider<GdriveSyncGateway> bindGdriveProvider;

    private Provider<Application> applicationProvider;
    private Provider<AddToCalendarRepo> addToCalendarRepoProvider;
    private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

    private Provider<PassengerDataRepository> passengerDataRepositoryProvider;
    /**
     * The same provider feeds PassengerViewModel and DocumentViewModel. Whether both see one
     * LiveData instance depends on how this provider is scoped.
     */
    private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;
    private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;
    private Provider<AppStateDispatcher> appStateDispatcherProvider;
    /**
     * Shared by PassengersViewModel, PassengerViewModel and PlacesViewModel through the same
     * provider reference.
     */
    private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;
    private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;
    private Provider<SuggestUseCase> suggestUseCaseProvider;
    private Provider<TariffStateGateway> bindTariffStateProvider;

    /**
     * Inner, non-static class, so every fragment subcomponent below reads the application-level
     * provider fields of the enclosing DaggerAppComponent directly.
     */
    private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {

        /**
         * Passed to SyncCredentialsUseCase together with the application-level
         * bindCredentialsProvider. It must be assigned before any CartFragment subcomponent is
         * created, because initialize reads the field at that moment.
         */
        private Provider<CredentialsGateway> credentialsGatewayProvider;

        private final class CartFragmentSubcomponentFactory implements CartModule_CartFragment.CartFragmentSubcomponent.Factory {
            @Override
            public CartModule_CartFragment.CartFragmentSubcomponent create(CartFragment fragment) {
                // Fails fast with a NullPointerException on a null fragment, so no subcomponent is
                // built for one.
                Preconditions.checkNotNull(fragment);
                return new CartFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * One instance exists per create call. The DoubleCheck-wrapped view models below are
         * cached for the lifetime of this instance, not for the whole application.
         */
        private final class CartFragmentSubcomponentImpl implements CartModule_CartFragment.CartFragmentSubcomponent {
            private Provider<LogoutUseCase> logoutUseCaseProvider;
            private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;
            private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;
            private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;
            private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;
            private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;
            /**
             * Fields come in pairs. The typed provider is the raw factory, and the ViewModel-typed
             * one wraps it in DoubleCheck. For GdriveSyncViewModel the wrapper is
             * gDriveSyncViewModelProvider, and for ProfileViewModel it is
             * profileViewModelProvider2.
             */
            private Provider<PassengersViewModel> passengersViewModelProvider;
            private Provider<ViewModel> passengersViewModelProvider2;
            private Provider<PassengerViewModel> passengerViewModelProvider;
            private Provider<ViewModel> passengerViewModelProvider2;
            private Provider<ViewModel> gDriveSyncViewModelProvider;
            private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;
            private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;
            private Provider<ViewModel> addToCalendarViewModelProvider2;
            private Provider<DocumentViewModel> documentViewModelProvider;
            private Provider<ViewModel> documentViewModelProvider2;
            private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;
            private Provider<ViewModel> documentCountryViewModelProvider2;
            private Provider<PlacesViewModel> placesViewModelProvider;
            private Provider<ViewModel> placesViewModelProvider2;
            private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;
            private Provider<IntersectionsViewModel> intersectionsViewModelProvider;
            private Provider<CartViewModel> cartViewModelProvider;
            private Provider<ViewModel> profileViewModelProvider2;
            private Provider<ProfileViewModel> profileViewModelProvider;
            private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;
            private Provider<ViewModel> timetableViewModelProvider;

            /**
             * All providers are built once here, so each later inject call reuses the same cached
             * view models.
             */
            private CartFragmentSubcomponentImpl(CartFragment fragment) {
                initialize(fragment);

            }

            /**
             * A new factory and map are built on every call. The providers inside are still the
             * same fields, so wrapped view models stay shared across factories.
             */
            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * The raw (Provider) casts let a Provider of a concrete view model stand in for a
             * Provider<ViewModel>. Java generics are invariant, so this is unchecked.
             */
            @SuppressWarnings("unchecked")
            private void initialize(CartFragment fragment) {
                // Order matters. Each factory captures the current value of the provider fields it
                // is given, so a provider must be assigned before any line that passes it on.
                // Reordering would hand a null provider to a factory.
                passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
                // DoubleCheck.provider memoizes the first result, so every get() on the wrapper
                // returns one PassengersViewModel per subcomponent.
                passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
                passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
                passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
                // Must precede the LogoutUseCase factory, which takes it as an argument.
                resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
                logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
                // Must precede both ProfileViewModel and GdriveSyncViewModel, which share this
                // provider.
                getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
                profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
                profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
                syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, MainActivitySubcomponentImpl.this.credentialsGatewayProvider, bindActiveCredentialsProvider);
                setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(bindGdriveProvider);
                gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
                gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
                setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create(addToCalendarRepoProvider);
                getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create(addToCalendarRepoProvider);
                addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
                addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
                documentViewModelProvider = DocumentViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
                documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
                documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
                documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
                placesViewModelProvider = PlacesViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
                placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
                // TimetableViewModel needs no dependencies, but it is still wrapped, so it too is
                // created once per subcomponent.
                timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
                // Built from fresh unscoped factories, so each get() yields a new
                // GetIntersectionsUseCase.
                getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
                // Not wrapped in DoubleCheck. Each get() through the map creates a new
                // IntersectionsViewModel, and the same holds for CartViewModel.
                intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
                cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
            }

            @Override
            public void inject(CartFragment fragment) {
                injectCartFragment(fragment);
            }

            /**
             * Both the field inherited from DaggerFragment and CartFragment's own injector field
             * are set, each from its own call to getDispatchingAndroidInjectorOfObject.
             */
            private CartFragment injectCartFragment(CartFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                CartFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                CartFragment_MembersInjector.injectViewModelFactory(
                        instance, getViewModelFactory());
                // The helper is fetched at injection time. It is the same object CartViewModel
                // receives only if orderNotificationHelperAdapterProvider returns a cached
                // instance.
                CartFragment_MembersInjector.injectCalendarHelper(instance, orderNotificationHelperAdapterProvider.get());
                return instance;
            }

            /**
             * Maps each view model class to its provider for ViewModelFactory. ImmutableMap's
             * builder throws IllegalArgumentException on a duplicate key, so a class listed twice
             * fails here on every injection. CarriageListViewModel gets a fresh unscoped factory
             * each time this map is built, so it is never shared.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(ProfileViewModel.class, (Provider) profileViewModelProvider2).put(GdriveSyncViewModel.class, (Provider) gDriveSyncViewModelProvider).put(AddToCalendarViewModel.class, (Provider) addToCalendarViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TimetableViewModel.class, (Provider) timetableViewModelProvider).put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create()).put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
            }
        }

        private final class CarriageListFragmentSubcomponentFactory implements CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.Factory {
            @Override
            public CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent create(CarriageListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CarriageListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The fragment argument is not used. Only the injector field from DaggerFragment is set,
         * and the same holds for the timetable and about subcomponents below.
         */
        private final class CarriageListFragmentSubcomponentImpl implements CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent {
            private CarriageListFragmentSubcomponentImpl(CarriageListFragment fragment) {

            }

            @Override
            public void inject(CarriageListFragment fragment) {
                injectCarriageListFragment(fragment);
            }

            private CarriageListFragment injectCarriageListFragment(CarriageListFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class TimetableFragmentSubcomponentFactory implements TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.Factory {
            @Override
            public TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent create(TimetableFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TimetableFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TimetableFragmentSubcomponentImpl implements TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent {
            private TimetableFragmentSubcomponentImpl(TimetableFragment fragment) {

            }

            @Override
            public void inject(TimetableFragment fragment) {
                injectTimetableFragment(fragment);
            }

            private TimetableFragment injectTimetableFragment(TimetableFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class AboutFragmentSubcomponentFactory implements AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.Factory {
            @Override
            public AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent create(AboutFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AboutFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AboutFragmentSubcomponentImpl implements AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent {
            private AboutFragmentSubcomponentImpl(AboutFragment fragment) {

            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            private AboutFragment injectAboutFragment(AboutFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Holds the same set of providers as the cart subcomponent, except that here
         * placesViewModelProvider has no DoubleCheck-wrapped counterpart among the fields.
         */
        private final class PlacesFragmentSubcomponentImpl implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent {
            private Provider<LogoutUseCase> logoutUseCaseProvider;
            private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;
            private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;
            private Provider<PassengersViewModel> passengersViewModelProvider;
            private Provider<ViewModel> passengersViewModelProvider2;
            private Provider<PassengerViewModel> passengerViewModelProvider;
            private Provider<ViewModel> passengerViewModelProvider2;
            private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;
            private Provider<ViewModel> gDriveSyncViewModelProvider;
            private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;
            private Provider<ViewModel> addToCalendarViewModelProvider2;
            private Provider<DocumentViewModel> documentViewModelProvider;
            private Provider<ViewModel> documentViewModelProvider2;
            private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;
            private Provider<ViewModel> documentCountryViewModelProvider2;
            private Provider<PlacesViewModel> placesViewModelProvider;
            private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;
            private Provider<IntersectionsViewModel> intersectionsViewModelProvider;
            private Provider<CartViewModel> cartViewModelProvider;
        }
    }
}
