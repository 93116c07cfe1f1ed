package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.Application;
import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.data.tickets.TicketDetailRepository;
import ru.obnovex.data.utils.suggest.SuggestRepo;
import ru.obnovex.di.module.AppModule_MainActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.di.module.GdriveSyncModule;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.rate.FeedbackGateway;
import ru.obnovex.domain.usecases.rate.SendFeedbackUseCase;
import ru.obnovex.domain.usecases.rate.SendFeedbackUseCase_Factory;
import ru.obnovex.domain.usecases.tariff.TariffStateGateway;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase_Factory;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundGateway;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase_Factory;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase_Factory;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase_Factory;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.about.AboutModule_AboutFragment$app_scProdRelease;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.carriage.list.CarriageListModule_CarriageListFragment$app_scProdRelease;
import ru.obnovex.feature.cart.CartModule_CartFragment;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentModule_DocumentFragment$app_scProdRelease;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel_Factory;
import ru.obnovex.feature.feedback.FeedbackViewModel;
import ru.obnovex.feature.feedback.FeedbackViewModel_Factory;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerFragment;
import ru.obnovex.feature.passenger.PassengerFragment_MembersInjector;
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.profile.ProfileModule_SearchFragment;
import ru.obnovex.feature.search.main.SearchModule_SearchFragment;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.ticket.active.TicketActiveModule_TicketActiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel_Factory;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.timetable.list.TimetableListModule_TimetableListFragment$app_scProdRelease;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * Holds the app-wide providers. Nested subcomponents read them through DaggerAppComponent.this, so
 * these fields must be set before any subcomponent is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> applicationProvider;
    /**
     * PassengerViewModel and DocumentViewModel both receive this one provider.
     */
    private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;
    /**
     * PassengerViewModel, PassengersViewModel and PlacesViewModel all receive this one provider.
     */
    private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;
    private Provider<PassengerDataRepository> passengerDataRepositoryProvider;
    private Provider<SuggestUseCase> suggestUseCaseProvider;
    private Provider<AppStateDispatcher> appStateDispatcherProvider;
    private Provider<DynamicTextGateway> bindDynamicTextProvider;
    private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;
    private Provider<SuggestRepo> suggestRepoProvider;
    private Provider<TariffStateGateway> bindTariffStateProvider;
    private Provider<FeedbackGateway> bindFeedbackProvider;
    private Provider<TicketRefundGateway> bindTicketRefundProvider;
    private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;
    private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;
    /**
     * DocumentViewModel and DocumentCountryViewModel both receive this one provider.
     */
    private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;


    /**
     * One subcomponent per MainActivity. It holds the factories for the fragment subcomponents
     * that this activity hosts.
     */
    private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
        private Provider<AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

        private Provider<TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.Factory> timetableFragmentSubcomponentFactoryProvider;

        private Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

        private Provider<CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.Factory> carriageListFragmentSubcomponentFactoryProvider;

        private Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory> passengersFragmentSubcomponentFactoryProvider;

        private Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory> passengerFragmentSubcomponentFactoryProvider;

        private Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory> documentCountryFragmentSubcomponentFactoryProvider;

        private Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

        private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

        private Provider<CartModule_CartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

        private Provider<TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent.Factory> ticketActiveFragmentSubcomponentFactoryProvider;

        private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_SearchFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private Provider<CredentialsGateway> credentialsGatewayProvider;

        /**
         * The module and activity go straight to initialize, so the providers are in place before
         * the constructor returns.
         */
        private MainActivitySubcomponentImpl(GdriveSyncModule mainDiModule, MainActivity activity) {

            initialize(mainDiModule, activity);
        }

    }

    /**
     * Every create() call builds a fresh subcomponent, so nothing is reused between activity
     * instances.
     */
    private final class SecondaryActivitySubcomponentFactory implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory {
        @Override
        public AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent create(SecondaryActivity instance) {
            // checkNotNull throws NullPointerException on a null activity, so a subcomponent is
            // never built without one.
            Preconditions.checkNotNull(instance);
            return new SecondaryActivitySubcomponentImpl(instance);
        }
    }

    private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

        /**
         * Every create() call builds a new subcomponent. View models cached in one subcomponent do
         * not carry over to another fragment instance.
         */
        private final class PassengerFragmentSubcomponentFactory implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory {
            @Override
            public PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent create(PassengerFragment instance) {
                // checkNotNull throws NullPointerException on a null fragment, so a subcomponent
                // is never built without one.
                Preconditions.checkNotNull(instance);
                return new PassengerFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Holds the view-model providers for the passenger fragment. Each field ending in "2" is
         * the cached, ViewModel-typed form of the field just above it.
         */
        private final class PassengerFragmentSubcomponentImpl implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent {
            private Provider<PassengerViewModel> passengerViewModelProvider;

            private Provider<ViewModel> passengerViewModelProvider2;

            private Provider<DocumentViewModel> documentViewModelProvider;

            private Provider<ViewModel> documentViewModelProvider2;

            private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

            private Provider<ViewModel> documentCountryViewModelProvider2;

            private Provider<PassengersViewModel> passengersViewModelProvider;

            private Provider<ViewModel> passengersViewModelProvider2;

            private Provider<PlacesViewModel> placesViewModelProvider;

            private Provider<ViewModel> placesViewModelProvider2;

            private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

            private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

            private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

            private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

            private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

            private Provider<ViewModel> dynamicTextViewModelProvider2;

            private Provider<ViewModel> routesViewModelProvider;

            private Provider<ViewModel> trainRouteViewModelProvider;

            private Provider<ViewModel> payMethodViewModelProvider;

            private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

            private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

            private Provider<ViewModel> ticketPickedDateViewModelProvider;

            private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

            private Provider<FeedbackViewModel> feedbackViewModelProvider;

            private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

            private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

            private Provider<StationsViewModel> stationsViewModelProvider;

            private Provider<ViewModel> stationsViewModelProvider2;

            // Builds the view-model providers; the "2" providers cache a single instance via DoubleCheck.
            private void initialize(final PassengerFragment fragment) {
                // This reads the enclosing component's fields, so they must be assigned before
                // this method runs. A null captured here fails only later, on get(). The
                // document-result provider also feeds DocumentViewModel. The passengers-result
                // provider also feeds PassengersViewModel and PlacesViewModel. All of these
                // screens are wired to whatever LiveData those providers supply.
                passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
                // Caching lasts as long as this subcomponent object, because the wrapper lives in
                // an instance field. A new subcomponent starts with no view model built. The first
                // get() builds it once, even across threads, and later calls return that same
                // object.
                this.passengerViewModelProvider2 = DoubleCheck.provider(passengerViewModelProvider);
                documentViewModelProvider = DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
                this.documentViewModelProvider2 = DoubleCheck.provider(documentViewModelProvider);
                this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider,
                        DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
                this.documentCountryViewModelProvider2 = DoubleCheck.provider(this.documentCountryViewModelProvider);
                this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
                this.passengersViewModelProvider2 = DoubleCheck.provider(this.passengersViewModelProvider);
                this.placesViewModelProvider = PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider,
                        DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
                this.placesViewModelProvider2 = DoubleCheck.provider(this.placesViewModelProvider);
                // The preview, refund and refund-details use cases all draw on the same
                // ticket-refund gateway provider.
                this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                // This must follow the two use-case assignments above it, or it would capture null
                // fields. Unlike the "2" providers, it is not wrapped in DoubleCheck, so nothing
                // is cached here.
                this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(this.ticketRefundPreviewUseCaseProvider, this.ticketRefundUseCaseProvider);
                this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
                // This needs dynamicTextUseCaseProvider from the line above.
                this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
                this.dynamicTextViewModelProvider2 = DoubleCheck.provider(this.dynamicTextViewModelProvider);
                // The view model has no dependencies, so its factory is wrapped directly and the
                // unwrapped form is not kept.
                this.routesViewModelProvider = DoubleCheck.provider(RoutesViewModel_Factory.create());
                this.trainRouteViewModelProvider = DoubleCheck.provider(TrainRouteViewModel_Factory.create());
                this.payMethodViewModelProvider = DoubleCheck.provider(PaymentMethodViewModel_Factory.create());
                // The ticket and passenger detail view models share one repository provider.
                // Neither of them is cached here.
                this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
                this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
                this.ticketPickedDateViewModelProvider = DoubleCheck.provider(TicketPickedDateViewModel_Factory.create());
                this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
                // This needs sendFeedbackUseCaseProvider assigned first. The email-check factory
                // takes no inputs, so it is created inline and not kept in a field.
                this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
                this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                // This needs ticketRefundDetailsUseCaseProvider assigned first.
                this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
                this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
                this.stationsViewModelProvider2 = DoubleCheck.provider(this.stationsViewModelProvider);
            }

            @Override
            public void inject(PassengerFragment fragment) {
                // Delegates to injectPassengerFragment and drops the returned fragment.
                injectPassengerFragment(fragment);
            }

            /**
             * The Android injector is set before the view-model factory. The method returns the
             * same fragment it was given.
             */
            private PassengerFragment injectPassengerFragment(PassengerFragment fragment) {
                // This passes the secondary activity subcomponent's dispatching injector.
                // Fragments nested inside this one are then resolved through that activity's
                // graph.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                PassengerFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
                return fragment;
            }
        }

    }
}
