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
import ru.obnovex.feature.passengers.PassengersFragment;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesFragment;
import ru.obnovex.feature.places.PlacesFragment_MembersInjector;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.search.routes.RoutesViewModel;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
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
 * Component that builds app-wide providers once and hands them to nested subcomponents. A
 * dependency declared in the app scope reaches a fragment only through these fields, which inner
 * classes read via DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  /**
   * The three result LiveData providers are the links between screens. Every ViewModel factory
   * that receives the same provider draws from the same source, so a result posted by one screen
   * can be read by another.
   */
  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  /**
   * Subcomponent for the secondary activity. It creates per-fragment subcomponents, and each of
   * those holds its own set of ViewModel providers.
   */
  private final class SecondaryActivitySubcomponentImpl
      implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

    private final class PlacesFragmentSubcomponentFactory
        implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory {
      @Override
      public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent create(PlacesFragment instance) {
        // A null fragment fails here, at creation time, instead of later during injection.
        Preconditions.checkNotNull(instance);
        return new PlacesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Each fragment injection gets its own instance of this class. Any DoubleCheck provider below
     * is therefore memoized per instance, not across the whole app.
     */
    private final class PlacesFragmentSubcomponentImpl
        implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent {
      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

      private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

      private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      /**
       * The "2" fields are the same bindings, memoized with DoubleCheck and typed as
       * Provider<ViewModel> so they fit the factory map. The unsuffixed fields return a new object
       * on every get().
       */
      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> routesViewModelProvider;

      private Provider<ViewModel> trainRouteViewModelProvider;

      private Provider<ViewModel> payMethodViewModelProvider;

      private Provider<ViewModel> ticketPickedDateViewModelProvider;

      private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

      private Provider<StationsViewModel> stationsViewModelProvider;

      private Provider<ViewModel> stationsViewModelProvider2;

      /**
       * Order matters. Each create() call receives the current value of a field, so a provider
       * must be assigned before any later line passes it on. Moving a line above its dependency
       * would hand null to that factory.
       */
      private void initialize(final PlacesFragment instance) {
        // The document result provider is also given to DocumentViewModel on the next lines. The
        // passengers result provider is also given to PassengersViewModel and PlacesViewModel.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck makes every get() within this subcomponent return the first instance it
        // created. The raw cast is needed because Provider<PassengerViewModel> is not a
        // Provider<ViewModel>.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Shares the country result provider with DocumentCountryViewModel, so the picked country
        // can reach the document screen.
        this.documentViewModelProvider = ru.obnovex.feature.document.main.DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = ru.obnovex.feature.passengers.PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = ru.obnovex.feature.places.PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and refund-details use cases all wrap the same gateway provider but are
        // separate providers. None of them is memoized here.
        this.ticketRefundPreviewUseCaseProvider = ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // Not wrapped in DoubleCheck, so each get() builds a new TicketRefundViewModel along with
        // new use cases.
        this.ticketRefundViewModelProvider = ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These ViewModels have no dependencies. Their factories are wrapped directly, and no
        // unscoped field is kept for them.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // Ticket detail and passenger detail are unscoped: each get() creates a new instance from
        // the shared repository provider.
        this.ticketDetailViewModelProvider = ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase takes no inputs, so its factory is created inline and not stored in a
        // field.
        this.feedbackViewModelProvider = ru.obnovex.feature.feedback.FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        // Only the memoized stationsViewModelProvider2 ends up in the map. The typed field exists
        // only as the source it wraps.
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(PlacesFragment fragment) {
        injectPlacesFragment(fragment);
      }

      /**
       * Sets the Android injector first, then the ViewModel factory, and returns the same fragment
       * it was given.
       */
      private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
        // Child fragments of this fragment are injected through the activity-level dispatching
        // injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PlacesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Mirrors the places subcomponent binding for binding. A PassengersFragment therefore gets its
     * own memoized ViewModels, separate from those of a PlacesFragment.
     */
    private final class PassengersFragmentSubcomponentImpl
        implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent {
      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

      private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

      private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> routesViewModelProvider;

      private Provider<ViewModel> trainRouteViewModelProvider;

      private Provider<ViewModel> payMethodViewModelProvider;

      private Provider<ViewModel> ticketPickedDateViewModelProvider;

      private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

      private Provider<StationsViewModel> stationsViewModelProvider;

      private Provider<ViewModel> stationsViewModelProvider2;

      /**
       * All providers are assigned before the constructor returns. The map and factory below must
       * not be built before this point, or they would hold null providers.
       */
      private PassengersFragmentSubcomponentImpl(PassengersFragment instance) {

        initialize(instance);

      }

      /**
       * A new map is built on every call, but its values are the shared provider fields. Memoized
       * ViewModels therefore stay the same across maps.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.Builder throws on a duplicate key at build(), so each ViewModel class may
        // be bound only once. Unscoped providers are raw-cast so they fit the Provider<ViewModel>
        // value type.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengerViewModel.class, passengerViewModelProvider2)
            .put(DocumentViewModel.class, documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2)
            .put(PassengersViewModel.class, passengersViewModelProvider2)
            .put(PlacesViewModel.class, placesViewModelProvider2)
            .put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider)
            .put(DynamicTextViewModel.class, dynamicTextViewModelProvider2)
            .put(RoutesViewModel.class, routesViewModelProvider)
            .put(TrainRouteViewModel.class, trainRouteViewModelProvider)
            .put(PaymentMethodViewModel.class, payMethodViewModelProvider)
            .put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider)
            .put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider)
            .put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider)
            .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
            .put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider)
            .put(StationsViewModel.class, stationsViewModelProvider2)
            .build();
      }

      /**
       * Returns a new factory on every call. Instance identity still comes from the providers in
       * the map, not from the factory.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
