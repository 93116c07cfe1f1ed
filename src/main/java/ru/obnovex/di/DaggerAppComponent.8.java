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
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory;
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
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel_Factory;
import ru.obnovex.feature.feedback.FeedbackFragment;
import ru.obnovex.feature.feedback.FeedbackFragment_MembersInjector;
import ru.obnovex.feature.feedback.FeedbackModule_FeedbackFragment;
import ru.obnovex.feature.feedback.FeedbackViewModel;
import ru.obnovex.feature.feedback.FeedbackViewModel_Factory;
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.gdrive.syncdisable.GdriveDisableSyncFragment;
import ru.obnovex.feature.gdrive.syncdisable.GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.ticket.archive.TicketArchiveFragment;
import ru.obnovex.feature.ticket.archive.TicketArchiveModule_TicketArchiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsFragment;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateFragment;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel_Factory;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * The app's Dagger component, including the secondary activity's subcomponents
 * and their fragment injectors for the feedback, sync, archive, picked-date
 * and calendar screens.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields are read by value when a fragment subcomponent runs initialize, and the
     * factories keep the provider they were given. So each field must already hold its provider
     * before any subcomponent is built. Reassigning one later would not reach subcomponents that
     * already exist.
     */
    private Provider<AppStateDispatcher> appStateDispatcherProvider;
    private Provider<Application> applicationProvider;
    private Provider<DynamicTextGateway> bindDynamicTextProvider;
    private Provider<FeedbackGateway> bindFeedbackProvider;
    private Provider<TariffStateGateway> bindTariffStateProvider;
    private Provider<TicketRefundGateway> bindTicketRefundProvider;
    private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;
    private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;
    private Provider<PassengerDataRepository> passengerDataRepositoryProvider;
    private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;
    private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;
    private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;
    private Provider<SuggestRepo> suggestRepoProvider;
    private Provider<SuggestUseCase> suggestUseCaseProvider;
    private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

    /**
     * Inner, non-static class so that its fragment subcomponents can reach the application-level
     * providers through DaggerAppComponent.this. Its dispatching injector is the one handed to
     * every fragment below, so child fragments resolve their own injectors here.
     */
    private final class SecondaryActivitySubcomponentImpl
            implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

        /**
         * This one subcomponent builds the providers for many view models, not only the feedback
         * one. Each instance created at 237 gets its own DoubleCheck wrappers, so two injected
         * FeedbackFragments never share a wrapped view model.
         */
        private final class FeedbackFragmentSubcomponentImpl
                implements FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent {
            private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;
            private Provider<ViewModel> documentCountryViewModelProvider2;
            private Provider<DocumentViewModel> documentViewModelProvider;
            private Provider<ViewModel> documentViewModelProvider2;
            private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;
            private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;
            private Provider<ViewModel> dynamicTextViewModelProvider2;
            private Provider<FeedbackViewModel> feedbackViewModelProvider;
            private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;
            private Provider<PassengerViewModel> passengerViewModelProvider;
            private Provider<ViewModel> passengerViewModelProvider2;
            private Provider<PassengersViewModel> passengersViewModelProvider;
            private Provider<ViewModel> passengersViewModelProvider2;
            private Provider<ViewModel> payMethodViewModelProvider;
            private Provider<PlacesViewModel> placesViewModelProvider;
            private Provider<ViewModel> placesViewModelProvider2;
            private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;
            private Provider<ViewModel> routesViewModelProvider;
            private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;
            private Provider<StationsViewModel> stationsViewModelProvider;
            private Provider<ViewModel> stationsViewModelProvider2;
            private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;
            private Provider<ViewModel> ticketPickedDateViewModelProvider;
            private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;
            private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;
            private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;
            private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;
            private Provider<ViewModel> trainRouteViewModelProvider;

            /**
             * Order matters here. A provider must be assigned before a later line passes it to a
             * factory, or that factory captures null. For example, 175 and 177 must run before
             * 179, and 182 before 184. Any new dependency has to go after the providers it
             * consumes.
             */
            private void initialize(FeedbackFragment feedbackFragment) {
                // The document-result LiveData provider feeds both this view model and the
                // document view model at 149. If that provider yields a single instance, a result
                // posted by one is seen by the other.
                this.passengerViewModelProvider = PassengerViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.passengerDataRepositoryProvider);
                // DoubleCheck makes the wrapped provider create its view model lazily, at most
                // once, and return that same instance on every later get. The field is typed as
                // ViewModel so it can be handed out wherever any ViewModel is expected.
                this.passengerViewModelProvider2 =
                        DoubleCheck.provider(this.passengerViewModelProvider);
                this.documentViewModelProvider = DocumentViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
                this.documentViewModelProvider2 =
                        DoubleCheck.provider(this.documentViewModelProvider);
                // This shares the country-result LiveData provider with the document view model at
                // 149. That is the channel between the country picker and the document screen.
                this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        DaggerAppComponent.this.suggestUseCaseProvider,
                        DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
                this.documentCountryViewModelProvider2 =
                        DoubleCheck.provider(this.documentCountryViewModelProvider);
                // The passengers-result LiveData provider is also passed to the passenger view
                // model at 142 and the places view model at 167.
                this.passengersViewModelProvider = PassengersViewModel_Factory.create(
                        DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
                        DaggerAppComponent.this.passengerDataRepositoryProvider);
                this.passengersViewModelProvider2 =
                        DoubleCheck.provider(this.passengersViewModelProvider);
                this.placesViewModelProvider = PlacesViewModel_Factory.create(
                        DaggerAppComponent.this.applicationProvider,
                        DaggerAppComponent.this.suggestUseCaseProvider,
                        DaggerAppComponent.this.bindTariffStateProvider,
                        DaggerAppComponent.this.appStateDispatcherProvider,
                        DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
                this.placesViewModelProvider2 =
                        DoubleCheck.provider(this.placesViewModelProvider);
                // The preview, refund and refund-details use cases all wrap the same ticket-refund
                // gateway provider.
                this.ticketRefundPreviewUseCaseProvider =
                        TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                this.ticketRefundUseCaseProvider =
                        TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                // This provider is not wrapped in DoubleCheck. Every get builds a new
                // TicketRefundViewModel with fresh use cases. The same holds for the ticket
                // detail, passenger detail, feedback and refund details view models below.
                this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(
                        this.ticketRefundPreviewUseCaseProvider,
                        this.ticketRefundUseCaseProvider);
                this.dynamicTextUseCaseProvider =
                        DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
                this.dynamicTextViewModelProvider =
                        DynamicTextViewModel_Factory.create(this.dynamicTextUseCaseProvider);
                this.dynamicTextViewModelProvider2 =
                        DoubleCheck.provider(this.dynamicTextViewModelProvider);
                // These view models take no dependencies, so their factories need no arguments.
                // DoubleCheck still limits each one to a single instance per subcomponent.
                this.routesViewModelProvider =
                        DoubleCheck.provider(RoutesViewModel_Factory.create());
                this.trainRouteViewModelProvider =
                        DoubleCheck.provider(TrainRouteViewModel_Factory.create());
                this.payMethodViewModelProvider =
                        DoubleCheck.provider(PaymentMethodViewModel_Factory.create());
                // The ticket detail and passenger detail view models read from the same repository
                // provider. Neither is wrapped, so each get creates a new view model.
                this.ticketDetailViewModelProvider =
                        TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
                this.passengerDetailViewModelProvider =
                        PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
                this.ticketPickedDateViewModelProvider =
                        DoubleCheck.provider(TicketPickedDateViewModel_Factory.create());
                this.sendFeedbackUseCaseProvider =
                        SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
                // The email check factory is passed inline and is not kept in a field. Only this
                // view model uses it.
                this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(
                        DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                        CheckEmailUseCase_Factory.create(),
                        this.sendFeedbackUseCaseProvider);
                this.ticketRefundDetailsUseCaseProvider =
                        TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(
                        this.ticketRefundDetailsUseCaseProvider);
                // Stations take their repository directly, not through SuggestUseCase as the
                // country and places view models do.
                this.stationsViewModelProvider = StationsViewModel_Factory.create(
                        DaggerAppComponent.this.suggestRepoProvider);
                this.stationsViewModelProvider2 =
                        DoubleCheck.provider(this.stationsViewModelProvider);
            }

            /**
             * Called through the activity's dispatching injector when the fragment asks to be
             * injected. The return value of the helper is discarded.
             */
            @Override
            public void inject(FeedbackFragment feedbackFragment) {
                injectFeedbackFragment(feedbackFragment);
            }

            /**
             * Supertype members are injected first, then the fragment's own. Both the
             * DaggerFragment field and the FeedbackFragment field receive the same dispatching
             * injector from the secondary activity.
             */
            private FeedbackFragment injectFeedbackFragment(FeedbackFragment feedbackFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(feedbackFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                FeedbackFragment_MembersInjector.injectAndroidInjector(feedbackFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The view model factory is requested on each injection, so a re-injected fragment
                // gets whatever getViewModelFactory returns at that time.
                FeedbackFragment_MembersInjector.injectViewModelFactory(feedbackFragment,
                        getViewModelFactory());
                return feedbackFragment;
            }
        }

        /**
         * Builds a fresh subcomponent per call. Nothing is cached between fragments.
         */
        private final class FeedbackFragmentSubcomponentFactory
                implements FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
            @Override
            public FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment feedbackFragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // created.
                Preconditions.checkNotNull(feedbackFragment);
                return new FeedbackFragmentSubcomponentImpl(feedbackFragment);
            }
        }

        private final class GdriveDisableSyncFragmentSubcomponentImpl
                implements GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent {
            /**
             * This subcomponent holds no providers of its own. Injection only sets the Android
             * injector.
             */
            private GdriveDisableSyncFragmentSubcomponentImpl(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
            }

            @Override
            public void inject(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
                injectGdriveDisableSyncFragment(gdriveDisableSyncFragment);
            }

            private GdriveDisableSyncFragment injectGdriveDisableSyncFragment(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
                // The injector comes from the secondary activity subcomponent, so child fragments
                // of this screen resolve through the same map as their siblings.
                DaggerFragment_MembersInjector.injectAndroidInjector(gdriveDisableSyncFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return gdriveDisableSyncFragment;
            }
        }

        private final class GdriveDisableSyncFragmentSubcomponentFactory
                implements GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory {
            @Override
            public GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent create(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
                // A null fragment throws NullPointerException here rather than yielding a
                // subcomponent.
                Preconditions.checkNotNull(gdriveDisableSyncFragment);
                return new GdriveDisableSyncFragmentSubcomponentImpl(gdriveDisableSyncFragment);
            }
        }

        private final class GdriveSyncFragmentSubcomponentImpl
                implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent {
            /**
             * Like the sync-disable subcomponent, this one only supplies the Android injector.
             */
            private GdriveSyncFragmentSubcomponentImpl(GdriveSyncFragment gdriveSyncFragment) {
            }

            @Override
            public void inject(GdriveSyncFragment gdriveSyncFragment) {
                injectGdriveSyncFragment(gdriveSyncFragment);
            }

            private GdriveSyncFragment injectGdriveSyncFragment(GdriveSyncFragment gdriveSyncFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(gdriveSyncFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return gdriveSyncFragment;
            }
        }

        private final class GdriveSyncFragmentSubcomponentFactory
                implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory {
            @Override
            public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent create(GdriveSyncFragment gdriveSyncFragment) {
                // A null fragment is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(gdriveSyncFragment);
                return new GdriveSyncFragmentSubcomponentImpl(gdriveSyncFragment);
            }
        }

        private final class TicketArchiveFragmentSubcomponentImpl
                implements TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent {
            /**
             * This subcomponent has no view model providers. The archive fragment gets only the
             * Android injector here.
             */
            private TicketArchiveFragmentSubcomponentImpl(TicketArchiveFragment ticketArchiveFragment) {
            }

            @Override
            public void inject(TicketArchiveFragment ticketArchiveFragment) {
                injectTicketArchiveFragment(ticketArchiveFragment);
            }

            private TicketArchiveFragment injectTicketArchiveFragment(TicketArchiveFragment ticketArchiveFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(ticketArchiveFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return ticketArchiveFragment;
            }
        }

        private final class TicketArchiveFragmentSubcomponentFactory
                implements TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory {
            @Override
            public TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent create(TicketArchiveFragment ticketArchiveFragment) {
                // A null fragment is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(ticketArchiveFragment);
                return new TicketArchiveFragmentSubcomponentImpl(ticketArchiveFragment);
            }
        }

        private final class TicketPickedDateFragmentSubcomponentImpl
                implements TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent {
            /**
             * Only the Android injector is set. The picked-date view model provider lives in the
             * feedback subcomponent at 198, not here.
             */
            private TicketPickedDateFragmentSubcomponentImpl(TicketPickedDateFragment ticketPickedDateFragment) {
            }

            @Override
            public void inject(TicketPickedDateFragment ticketPickedDateFragment) {
                injectTicketPickedDateFragment(ticketPickedDateFragment);
            }

            private TicketPickedDateFragment injectTicketPickedDateFragment(TicketPickedDateFragment ticketPickedDateFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(ticketPickedDateFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return ticketPickedDateFragment;
            }
        }

        private final class TicketPickedDateFragmentSubcomponentFactory
                implements TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory {
            @Override
            public TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent create(TicketPickedDateFragment ticketPickedDateFragment) {
                // A null fragment is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(ticketPickedDateFragment);
                return new TicketPickedDateFragmentSubcomponentImpl(ticketPickedDateFragment);
            }
        }

        private final class CalendarTicketsFragmentSubcomponentImpl
                implements CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent {
            /**
             * This one also sets only the Android injector, taken from the secondary activity.
             */
            private CalendarTicketsFragmentSubcomponentImpl(CalendarTicketsFragment calendarTicketsFragment) {
            }

            @Override
            public void inject(CalendarTicketsFragment calendarTicketsFragment) {
                injectCalendarTicketsFragment(calendarTicketsFragment);
            }

            private CalendarTicketsFragment injectCalendarTicketsFragment(CalendarTicketsFragment calendarTicketsFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(calendarTicketsFragment,
                        SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return calendarTicketsFragment;
            }
        }

        private final class CalendarTicketsFragmentSubcomponentFactory
                implements CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory {
            @Override
            public CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent create(CalendarTicketsFragment calendarTicketsFragment) {
                // A null fragment is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(calendarTicketsFragment);
                return new CalendarTicketsFragmentSubcomponentImpl(calendarTicketsFragment);
            }
        }
    }
}
