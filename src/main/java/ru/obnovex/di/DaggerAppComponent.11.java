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
import ru.obnovex.feature.carriage.info.CarriageInfoFragment;
import ru.obnovex.feature.carriage.info.CarriageInfoModule_CarriageInfoFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeFragment;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerFragment;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorFragment;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel_Factory;
import ru.obnovex.feature.feedback.FeedbackViewModel;
import ru.obnovex.feature.feedback.FeedbackViewModel_Factory;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.method.PayMethodModule_PayMethodFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PaymentMethodFragment;
import ru.obnovex.feature.pay.method.PaymentMethodFragment_MembersInjector;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel_Factory;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.trainroute.TrainRouteFragment;
import ru.obnovex.feature.trainroute.TrainRouteModule_TrainRouteFragment$app_scProdRelease;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * Holds the app-wide providers. Nested subcomponents read them through DaggerAppComponent.this
 * instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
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
     * This is an inner, non-static class. That lets every fragment subcomponent inside it reach
     * both its dispatching injector and the outer component's providers.
     */
    private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

        /**
         * This is the only fragment subcomponent here that sets up view-model providers. The
         * carriage and train route subcomponents hold no state.
         */
        private final class PaymentMethodFragmentSubcomponentImpl implements PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent {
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
             * Every provider is built at construction. The view models themselves are created only
             * on the first get() of their provider.
             */
            private PaymentMethodFragmentSubcomponentImpl(PaymentMethodFragment paymentMethodFragment) {
                initialize(paymentMethodFragment);
            }

            /**
             * Assignment order matters. Each factory receives the provider objects as they stand
             * when it is created, so any provider another one depends on must be assigned earlier
             * in this method. That is why the use-case providers come before the view-model
             * providers that take them. Moving a line above its dependency would hand the factory
             * a null provider. The outer providers read through DaggerAppComponent.this must
             * likewise be set before this subcomponent is built.
             */
            private void initialize(PaymentMethodFragment paymentMethodFragment) {
                // Several view models take the same outer providers. PassengerViewModel and
                // DocumentViewModel both take the document-result provider. PassengerViewModel,
                // PassengersViewModel and PlacesViewModel all take the passengers-result provider.
                // Whether they exchange data through one LiveData depends on how those outer
                // providers are scoped.
                this.passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
                // DoubleCheck caches the first instance, so every later get() on this wrapped
                // provider returns the same PassengerViewModel for as long as this subcomponent
                // lives. Each factory create() builds a new subcomponent, so the cached instance
                // is per fragment subcomponent, not app-wide.
                this.passengerViewModelProvider2 = DoubleCheck.provider(this.passengerViewModelProvider);
                this.documentViewModelProvider = DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
                this.documentViewModelProvider2 = DoubleCheck.provider(this.documentViewModelProvider);
                // DocumentCountryViewModel gets the same country-result provider as
                // DocumentViewModel above. Those two are linked the same way.
                this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
                this.documentCountryViewModelProvider2 = DoubleCheck.provider(this.documentCountryViewModelProvider);
                this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
                this.passengersViewModelProvider2 = DoubleCheck.provider(this.passengersViewModelProvider);
                this.placesViewModelProvider = PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
                this.placesViewModelProvider2 = DoubleCheck.provider(this.placesViewModelProvider);
                // All three refund use cases share the single bindTicketRefundProvider from the
                // outer component.
                this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                // This one is not wrapped in DoubleCheck, so every get() builds a fresh
                // TicketRefundViewModel. The same holds for the ticket detail, passenger detail,
                // feedback and refund details view models below. Adding or removing a DoubleCheck
                // wrapper changes whether callers share one instance and its state.
                this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(this.ticketRefundPreviewUseCaseProvider, this.ticketRefundUseCaseProvider);
                this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
                this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(this.dynamicTextUseCaseProvider);
                this.dynamicTextViewModelProvider2 = DoubleCheck.provider(this.dynamicTextViewModelProvider);
                // These factories have no dependencies, so they are wrapped directly. Only the
                // DoubleCheck provider, typed as Provider<ViewModel>, is kept. No unwrapped typed
                // provider exists for routes, train route, pay method or picked date.
                this.routesViewModelProvider = DoubleCheck.provider(RoutesViewModel_Factory.create());
                this.trainRouteViewModelProvider = DoubleCheck.provider(TrainRouteViewModel_Factory.create());
                this.payMethodViewModelProvider = DoubleCheck.provider(PaymentMethodViewModel_Factory.create());
                this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
                this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
                this.ticketPickedDateViewModelProvider = DoubleCheck.provider(TicketPickedDateViewModel_Factory.create());
                this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
                // CheckEmailUseCase has no dependencies, so its factory is created inline and not
                // kept in a field.
                this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), this.sendFeedbackUseCaseProvider);
                this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
                this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(this.ticketRefundDetailsUseCaseProvider);
                this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
                this.stationsViewModelProvider2 = DoubleCheck.provider(this.stationsViewModelProvider);
            }

            @Override
            public void inject(PaymentMethodFragment paymentMethodFragment) {
                injectPaymentMethodFragment(paymentMethodFragment);
            }

            private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
                // The fragment receives the activity subcomponent's dispatching injector.
                // Injection requests that the fragment dispatches are therefore resolved at the
                // activity level, not by this subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(paymentMethodFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                PaymentMethodFragment_MembersInjector.injectViewModelFactory(paymentMethodFragment, getViewModelFactory());
                return paymentMethodFragment;
            }
        }

        /**
         * Each create call returns a new subcomponent. Nothing cached inside one is reused for the
         * next fragment passed in.
         */
        private final class PaymentMethodFragmentSubcomponentFactory implements PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory {
            @Override
            public PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent create(PaymentMethodFragment paymentMethodFragment) {
                // Preconditions.checkNotNull throws NullPointerException on a null fragment. A
                // missing fragment therefore fails here, at creation, instead of later during
                // injection.
                Preconditions.checkNotNull(paymentMethodFragment);
                return new PaymentMethodFragmentSubcomponentImpl(paymentMethodFragment);
            }
        }

        /**
         * This keeps no providers of its own, and the fragment argument is not stored. Injection
         * only sets the Android injector.
         */
        private final class CarriageSchemeFragmentSubcomponentImpl implements CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent {
            private CarriageSchemeFragmentSubcomponentImpl(CarriageSchemeFragment carriageSchemeFragment) {
            }

            @Override
            public void inject(CarriageSchemeFragment carriageSchemeFragment) {
                injectCarriageSchemeFragment(carriageSchemeFragment);
            }

            private CarriageSchemeFragment injectCarriageSchemeFragment(CarriageSchemeFragment carriageSchemeFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(carriageSchemeFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return carriageSchemeFragment;
            }
        }

        private final class CarriageSchemeFragmentSubcomponentFactory implements CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory {
            @Override
            public CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent create(CarriageSchemeFragment carriageSchemeFragment) {
                // Same null rule as the payment method factory: a null fragment throws before any
                // subcomponent exists.
                Preconditions.checkNotNull(carriageSchemeFragment);
                return new CarriageSchemeFragmentSubcomponentImpl(carriageSchemeFragment);
            }
        }

        /**
         * Like the carriage scheme subcomponent, this holds no providers and only passes the
         * activity injector on.
         */
        private final class CarriageSubtypeSelectorFragmentSubcomponentImpl implements CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent {
            private CarriageSubtypeSelectorFragmentSubcomponentImpl(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
            }

            @Override
            public void inject(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
                injectCarriageSubtypeSelectorFragment(carriageSubtypeSelectorFragment);
            }

            private CarriageSubtypeSelectorFragment injectCarriageSubtypeSelectorFragment(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(carriageSubtypeSelectorFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return carriageSubtypeSelectorFragment;
            }
        }

        private final class CarriageSubtypeSelectorFragmentSubcomponentFactory implements CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory {
            @Override
            public CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent create(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
                Preconditions.checkNotNull(carriageSubtypeSelectorFragment);
                return new CarriageSubtypeSelectorFragmentSubcomponentImpl(carriageSubtypeSelectorFragment);
            }
        }

        /**
         * Holds no providers and only passes the activity injector on.
         */
        private final class CarriageSchemePagerFragmentSubcomponentImpl implements CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent {
            private CarriageSchemePagerFragmentSubcomponentImpl(CarriageSchemePagerFragment carriageSchemePagerFragment) {
            }

            @Override
            public void inject(CarriageSchemePagerFragment carriageSchemePagerFragment) {
                injectCarriageSchemePagerFragment(carriageSchemePagerFragment);
            }

            private CarriageSchemePagerFragment injectCarriageSchemePagerFragment(CarriageSchemePagerFragment carriageSchemePagerFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(carriageSchemePagerFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return carriageSchemePagerFragment;
            }
        }

        private final class CarriageSchemePagerFragmentSubcomponentFactory implements CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory {
            @Override
            public CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent create(CarriageSchemePagerFragment carriageSchemePagerFragment) {
                Preconditions.checkNotNull(carriageSchemePagerFragment);
                return new CarriageSchemePagerFragmentSubcomponentImpl(carriageSchemePagerFragment);
            }
        }

        /**
         * Holds no providers and only passes the activity injector on.
         */
        private final class CarriageInfoFragmentSubcomponentImpl implements CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent {
            private CarriageInfoFragmentSubcomponentImpl(CarriageInfoFragment carriageInfoFragment) {
            }

            @Override
            public void inject(CarriageInfoFragment carriageInfoFragment) {
                injectCarriageInfoFragment(carriageInfoFragment);
            }

            private CarriageInfoFragment injectCarriageInfoFragment(CarriageInfoFragment carriageInfoFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(carriageInfoFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return carriageInfoFragment;
            }
        }

        private final class CarriageInfoFragmentSubcomponentFactory implements CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory {
            @Override
            public CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent create(CarriageInfoFragment carriageInfoFragment) {
                Preconditions.checkNotNull(carriageInfoFragment);
                return new CarriageInfoFragmentSubcomponentImpl(carriageInfoFragment);
            }
        }

        /**
         * Holds no providers, so TrainRouteFragment gets nothing from this subcomponent beyond the
         * Android injector. The train route view model provider lives in the payment method
         * subcomponent and is not reachable from here.
         */
        private final class TrainRouteFragmentSubcomponentImpl implements TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent {
            private TrainRouteFragmentSubcomponentImpl(TrainRouteFragment trainRouteFragment) {
            }

            @Override
            public void inject(TrainRouteFragment trainRouteFragment) {
                injectTrainRouteFragment(trainRouteFragment);
            }

            private TrainRouteFragment injectTrainRouteFragment(TrainRouteFragment trainRouteFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(trainRouteFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return trainRouteFragment;
            }
        }

        private final class TrainRouteFragmentSubcomponentFactory implements TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory {
            @Override
            public TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent create(TrainRouteFragment trainRouteFragment) {
                // Rejects a null fragment with NullPointerException, as the other factories do.
                Preconditions.checkNotNull(trainRouteFragment);
                return new TrainRouteFragmentSubcomponentImpl(trainRouteFragment);
            }
        }

    }
}
