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
import ru.obnovex.feature.dynamictext.DynamicTextFragment;
import ru.obnovex.feature.dynamictext.DynamicTextModule_DynamicTextFragment$app_scProdRelease;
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
import ru.obnovex.feature.search.calendar.SearchCalendarFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarFragment_MembersInjector;
import ru.obnovex.feature.search.calendar.SearchCalendarModule_SearchCalendarFragment$app_scProdRelease;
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
 * Root component object. It owns the provider fields below, and the nested subcomponents read them
 * directly, so each of those providers is shared by every subcomponent created from one instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers stay set for the whole life of this component. Nested classes read them at
   * call time, so any one still unassigned when a subcomponent is initialized would be passed
   * along as null.
   */
  private Provider<Application> applicationProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  /**
   * The two result LiveData providers are each handed to more than one view model factory, so the
   * view models that take them draw from one common provider rather than separate ones.
   */
  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

    /**
     * Builds one calendar-fragment subcomponent for one fragment instance.
     */
    private final class SearchCalendarFragmentSubcomponentFactory implements SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory {
      @Override
      public SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent create(SearchCalendarFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new SearchCalendarFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Per-fragment graph of view model providers. A provider wrapped in DoubleCheck here caches
     * its first instance for the life of this subcomponent object, not for the whole app.
     */
    private final class SearchCalendarFragmentSubcomponentImpl implements SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent {
      /**
       * Fields come in pairs: a typed factory provider, plus a "2" field holding the same provider
       * wrapped in DoubleCheck and typed as Provider<ViewModel>. Only the "2" wrapper goes into
       * the map, so lookups reuse one cached instance.
       */
      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      /**
       * No typed twin here. The factory is wrapped in DoubleCheck as soon as it is created,
       * because nothing else needs it by its own type.
       */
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

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> stationsViewModelProvider2;

      /**
       * Builds a new 16-entry map on every call, but the values are the shared provider fields, so
       * cached instances carry over. ImmutableMap.Builder.build() throws IllegalArgumentException
       * on a duplicate key, so adding a second entry for an existing class fails at lookup time,
       * not at compile time.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw (Provider) casts are needed because Provider<TicketRefundViewModel> is not a
        // Provider<ViewModel> in Java generics. Those five entries are not wrapped in DoubleCheck,
        // so each get() on them builds a fresh view model.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * Returns a new ViewModelFactory each time it is called. Two factories from the same
       * subcomponent still share the cached DoubleCheck providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. Java reads each argument field when the call runs, so every provider must
       * be assigned above the line that passes it: the base provider before its DoubleCheck
       * wrapper, and each use case before the view model that takes it.
       */
      private void initialize(final SearchCalendarFragment fragment) {
        // Uses the same document-result provider as the document view model and the same
        // passengers-result provider as the passengers and places view models.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Refund preview, refund and refund details all take the one bindTicketRefundProvider, and
        // none of these three use cases is cached.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These view models take no dependencies, so their factories are created with no arguments
        // and wrapped right away.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // Ticket detail and passenger detail are built from the same repository provider and are
        // left uncached.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // The email check use case factory is created inline and not kept in a field, since no
        // other provider in this graph needs it.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(SearchCalendarFragment fragment) {
        injectSearchCalendarFragment(fragment);
      }

      private SearchCalendarFragment injectSearchCalendarFragment(SearchCalendarFragment instance) {
        // Sets the Android injector from the enclosing activity subcomponent first, then the view
        // model factory. Each call to this method gets a newly built factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SearchCalendarFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for the dynamic text fragment. It holds the same set of provider fields as the
     * calendar subcomponent, so the two keep separate caches: a view model cached here is never
     * the one cached there.
     */
    private final class DynamicTextFragmentSubcomponentImpl implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent {
      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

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

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> stationsViewModelProvider2;

      private DynamicTextFragmentSubcomponentImpl(DynamicTextFragment fragment) {
        initialize(fragment);
      }

      /**
       * Same 16 classes, in the same order, as the calendar subcomponent's map. Adding a view
       * model to only one of them makes it resolvable from only that fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * A new factory on each call, over this subcomponent's own providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
