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
import ru.obnovex.feature.feedback.FeedbackViewModel;
import ru.obnovex.feature.feedback.FeedbackViewModel_Factory;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.search.routes.RoutesViewModel;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.ticket.detail.TicketDetailFragment;
import ru.obnovex.feature.ticket.detail.TicketDetailModule_TicketDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
import ru.obnovex.feature.ticket.passenger.PassengerDetailFragment;
import ru.obnovex.feature.ticket.passenger.PassengerDetailFragment_MembersInjector;
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule_PassengerDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel_Factory;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.trainroute.TrainRouteViewModel;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * Root component that holds the application-wide providers; each activity and fragment
 * subcomponent reads them through DaggerAppComponent.this. These fields are not final and must all
 * be assigned before any subcomponent is created, because the subcomponents copy the provider
 * references while they initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<Application> applicationProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<CopyPhotoNotificationController>
      copyPhotoNotificationControllerProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<MutableLiveData<SuggestItem>>
      provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>>
      provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>>
      providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  /**
   * Subcomponent for the secondary activity. The fragment subcomponents nested in it get their
   * dispatching injector from this instance, so fragments injected under one activity share it.
   */
  private final class SecondaryActivitySubcomponentImpl
      implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

    private final class PassengerDetailFragmentSubcomponentFactory implements PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory {
      @Override
      public PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent create(PassengerDetailFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new PassengerDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One instance serves one PassengerDetailFragment injection. Every ViewModel provider below
     * belongs to this instance, so memoized ViewModels are shared only within it and are never
     * shared across fragments.
     */
    private final class PassengerDetailFragmentSubcomponentImpl implements PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent {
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

      private PassengerDetailFragmentSubcomponentImpl(PassengerDetailFragment fragment) {
        initialize(fragment);
      }

      /**
       * Sixteen entries, matching the expected size; a seventeenth only grows the builder. A class
       * key added twice makes build() throw IllegalArgumentException. Each call builds a new map,
       * but it holds the same provider objects, so memoized ViewModels stay shared between maps.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return  ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(16) .put(PassengerViewModel.class, passengerViewModelProvider2) .put(DocumentViewModel.class, documentViewModelProvider2) .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2) .put(PassengersViewModel.class, passengersViewModelProvider2) .put(PlacesViewModel.class, placesViewModelProvider2) .put(TicketRefundViewModel.class, ticketRefundViewModelProvider) .put(DynamicTextViewModel.class, dynamicTextViewModelProvider2) .put(RoutesViewModel.class, routesViewModelProvider) .put(TrainRouteViewModel.class, trainRouteViewModelProvider) .put(PaymentMethodViewModel.class, payMethodViewModelProvider) .put(TicketDetailViewModel.class, ticketDetailViewModelProvider) .put(PassengerDetailViewModel.class, passengerDetailViewModelProvider) .put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider) .put(FeedbackViewModel.class, feedbackViewModelProvider) .put(RefundDetailsViewModel.class, refundDetailsViewModelProvider) .put(StationsViewModel.class, stationsViewModelProvider2) .build();
      }

      /**
       * Each call returns a new factory. Every factory from one subcomponent resolves to the same
       * providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Assignment order matters. A factory keeps the provider references it is given when it is
       * created, so every provider must be assigned before the line that passes it on. Moving
       * ticketRefundViewModelProvider above the two refund use-case providers would hand it nulls.
       */
      private void initialize(final PassengerDetailFragment fragment) {
        // PassengerViewModel and DocumentViewModel take the same document-result LiveData
        // provider. PassengerViewModel, PassengersViewModel and PlacesViewModel take the same
        // passengers-result provider. They see one LiveData only if those providers return one
        // instance.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first get() with thread-safe double-checked locking, so later
        // requests from this subcomponent get the same PassengerViewModel. The raw cast widens
        // Provider<PassengerViewModel> to Provider<ViewModel>, because generic types are
        // invariant.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // DocumentViewModel and DocumentCountryViewModel both take the document-country result
        // provider, which links the country picker to the document screen.
        this.documentViewModelProvider = DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Refund preview, refund and refund details each build their own use case over one shared
        // gateway provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This ViewModel is not wrapped in DoubleCheck, so each get() builds a new
        // TicketRefundViewModel and new use cases. The same holds for the ticket detail, passenger
        // detail, feedback and refund details ViewModels.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These ViewModels take no dependencies, so the factory is wrapped directly. The result is
        // still memoized per subcomponent.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // The ticket detail and passenger detail ViewModels read from the same repository
        // provider.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase_Factory.create() takes no dependencies, so it is created inline and
        // has no field.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(PassengerDetailFragment fragment) {
        injectPassengerDetailFragment(fragment);
      }

      /**
       * The superclass member injector runs before the subclass injectors, so the fields of the
       * subclass are set last.
       */
      private PassengerDetailFragment injectPassengerDetailFragment(PassengerDetailFragment instance) {
        // Both androidInjector setters get the same dispatching injector from the enclosing
        // activity subcomponent, so child fragments are injected through this activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PassengerDetailFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // A new ViewModelFactory is made on every injection. Its ViewModels are memoized only
        // where DoubleCheck wraps the provider.
        PassengerDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for TicketDetailFragment. Its ViewModel fields mirror the
     * PassengerDetailFragment subcomponent one for one, so any change to one set should be made to
     * the other.
     */
    private final class TicketDetailFragmentSubcomponentImpl implements TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent {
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

      private TicketDetailFragmentSubcomponentImpl(TicketDetailFragment fragment) {
        initialize(fragment);
      }

      /**
       * Same sixteen keys as the PassengerDetailFragment map. A key added to one map and not the
       * other makes that ViewModel available in only one fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return  ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(16) .put(PassengerViewModel.class, passengerViewModelProvider2) .put(DocumentViewModel.class, documentViewModelProvider2) .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2) .put(PassengersViewModel.class, passengersViewModelProvider2) .put(PlacesViewModel.class, placesViewModelProvider2) .put(TicketRefundViewModel.class, ticketRefundViewModelProvider) .put(DynamicTextViewModel.class, dynamicTextViewModelProvider2) .put(RoutesViewModel.class, routesViewModelProvider) .put(TrainRouteViewModel.class, trainRouteViewModelProvider) .put(PaymentMethodViewModel.class, payMethodViewModelProvider) .put(TicketDetailViewModel.class, ticketDetailViewModelProvider) .put(PassengerDetailViewModel.class, passengerDetailViewModelProvider) .put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider) .put(FeedbackViewModel.class, feedbackViewModelProvider) .put(RefundDetailsViewModel.class, refundDetailsViewModelProvider) .put(StationsViewModel.class, stationsViewModelProvider2) .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

    }
  }
}
