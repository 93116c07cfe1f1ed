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
import ru.obnovex.feature.search.calendar.SearchCalendarFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarModule_SearchCalendarFragment$app_scProdRelease;
import ru.obnovex.feature.search.routes.RoutesFragment;
import ru.obnovex.feature.search.routes.RoutesModule_RoutesFragment$app_scProdRelease;
import ru.obnovex.feature.search.routes.RoutesViewModel;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.station.StationSearchFragment;
import ru.obnovex.feature.search.station.StationSearchFragment_MembersInjector;
import ru.obnovex.feature.search.station.StationSearchModule_StationSearchFragment;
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
import ru.obnovex.feature.timetable.filter.TimetableFilterFragment;
import ru.obnovex.feature.timetable.filter.TimetableFilterModule_TimetableFilterFragment$app_scProdRelease;
import ru.obnovex.feature.trainroute.TrainRouteViewModel;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/*
 * Dependency injection wiring, including the subcomponents of the secondary
 * activity: the timetable filter, routes, station search and search calendar
 * fragments with their view model providers and member injection.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Outer providers that the subcomponents below read as fields. A subcomponent copies each one
  // into its own factories in initialize, so these must be assigned before any subcomponent is
  // built; one still null at that moment stays null inside that subcomponent.
  private Provider<Application> applicationProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  // The three result LiveData providers are each handed to more than one view model, for example
  // the document result goes to both PassengerViewModel and DocumentViewModel, so those screens
  // share a source rather than each getting its own.
  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  // Inner, not static, so its nested classes can reach the outer component's provider fields and
  // this activity's dispatching injector.
  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

    /**
     * Each fragment factory rejects a null fragment before building a subcomponent for it.
     */
    private final class TimetableFilterFragmentSubcomponentFactory implements TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory {
      @Override
      public TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent create(TimetableFilterFragment timetableFilterFragment) {
        // Throws NullPointerException here, so a null fragment fails at creation instead of
        // surfacing later during injection.
        Preconditions.checkNotNull(timetableFilterFragment);
        return new TimetableFilterFragmentSubcomponentImpl(timetableFilterFragment);
      }
    }

    private final class RoutesFragmentSubcomponentFactory implements RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory {
      @Override
      public RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent create(RoutesFragment routesFragment) {
        Preconditions.checkNotNull(routesFragment);
        return new RoutesFragmentSubcomponentImpl(routesFragment);
      }
    }

    private final class StationSearchFragmentSubcomponentFactory implements StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory {
      @Override
      public StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent create(StationSearchFragment stationSearchFragment) {
        Preconditions.checkNotNull(stationSearchFragment);
        return new StationSearchFragmentSubcomponentImpl(stationSearchFragment);
      }
    }

    /**
     * Holds no state: the fragment passed in is not kept, and injection only sets the Android
     * injector.
     */
    private final class TimetableFilterFragmentSubcomponentImpl implements TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent {
      private TimetableFilterFragmentSubcomponentImpl(TimetableFilterFragment fragment) {

      }

      @Override
      public void inject(TimetableFilterFragment timetableFilterFragment) {
        injectTimetableFilterFragment(timetableFilterFragment);
      }

      private TimetableFilterFragment injectTimetableFilterFragment(TimetableFilterFragment instance) {
        // Gives the fragment the secondary activity's dispatching injector, so fragments nested
        // under it are injected through this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class RoutesFragmentSubcomponentImpl implements RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent {
      private RoutesFragmentSubcomponentImpl(RoutesFragment fragment) {

      }

      @Override
      public void inject(RoutesFragment routesFragment) {
        injectRoutesFragment(routesFragment);
      }

      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Builds its provider graph once per subcomponent instance; the memoized providers therefore
     * hand out one view model per subcomponent, not one per app.
     */
    private final class StationSearchFragmentSubcomponentImpl implements StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent {
      /**
       * Most view models have two fields: the typed, unscoped factory and a ViewModel-typed
       * memoized wrapper of it. Only the wrapper goes into the view model map, so pointing the map
       * at the typed field would drop the caching.
       */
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

      /**
       * All providers are assigned here, before any inject call can ask for the view model map.
       */
      private StationSearchFragmentSubcomponentImpl(StationSearchFragment fragment) {

        initialize(fragment);

      }

      /**
       * Keys are view model classes that ViewModelFactory looks up. ImmutableMap.Builder throws
       * IllegalArgumentException on build if a class is put twice, so each class may appear only
       * once.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The raw (Provider) casts let typed providers fit the Provider<ViewModel> value type;
        // they are why the class suppresses unchecked and rawtypes warnings. TicketRefund,
        // TicketDetail, PassengerDetail, Feedback and RefundDetails view models go in unwrapped,
        // so every get() on them yields a new instance.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put(RoutesViewModel.class, (Provider) routesViewModelProvider).put(TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put(PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * A fresh map and factory are built on each call, but they wrap the same provider fields, so
       * memoized view models stay the same within this subcomponent.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters: a field is read when it is passed, so every use case provider has to be
       * assigned before the view model factory that takes it, or that factory receives null.
       */
      private void initialize(final StationSearchFragment fragment) {
        // Reads the outer component's providers as they stand now; they are not looked up again
        // later.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first instance created, so repeated lookups of
        // PassengerViewModel here return that same object.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Receives the same document result provider as PassengerViewModel above, plus the country
        // result provider that DocumentCountryViewModel also gets.
        this.documentViewModelProvider = DocumentViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and refund details use cases are all built over the one refund gateway
        // provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        // Needs both refund use case providers above to be assigned already; it is not memoized,
        // so each lookup builds a new TicketRefundViewModel.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These four factories take no dependencies, so they are wrapped directly into
        // ViewModel-typed memoized providers with no separate typed field.
        this.routesViewModelProvider = DoubleCheck.provider(RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider(TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider(PaymentMethodViewModel_Factory.create());
        // TicketDetail and PassengerDetail view models share the ticket detail repository provider
        // and are not memoized.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider(TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // CheckEmailUseCase_Factory.create() takes no dependencies and is passed inline, so it has
        // no field of its own.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(StationSearchFragment stationSearchFragment) {
        injectStationSearchFragment(stationSearchFragment);
      }

      /**
       * The dispatching injector is set first, then the view model factory; both come from this
       * subcomponent and its enclosing activity subcomponent.
       */
      private StationSearchFragment injectStationSearchFragment(StationSearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Only this fragment receives a view model factory; the timetable filter and routes
        // fragments get the Android injector alone.
        StationSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Declares the same set of view model providers as the station search subcomponent, set up
     * through its own initialize.
     */
    private final class SearchCalendarFragmentSubcomponentImpl implements SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent {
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
       * Provider fields are set only through initialize, so they are null until it returns.
       */
      private SearchCalendarFragmentSubcomponentImpl(SearchCalendarFragment fragment) {

        initialize(fragment);

      }
    }
  }
}
