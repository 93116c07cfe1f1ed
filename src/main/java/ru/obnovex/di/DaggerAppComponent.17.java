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
import ru.obnovex.feature.document.country.DocumentCountryFragment;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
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
import ru.obnovex.feature.passengers.PassengersFragment_MembersInjector;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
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
 * Root component that holds the app-wide providers. Nested subcomponents reach them through
 * DaggerAppComponent.this, so each field must be set before any subcomponent's initialize reads
 * it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  /**
   * This one provider is passed to both PassengerViewModel and DocumentViewModel. Whatever it
   * yields is the link between those two screens.
   */
  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  /**
   * Passed to both DocumentViewModel and DocumentCountryViewModel, so the country picked on one
   * screen can reach the other.
   */
  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  /**
   * Passed to PassengerViewModel, PassengersViewModel and PlacesViewModel. Changing its binding
   * affects all three at once.
   */
  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  /**
   * Inner, not static, so its fragment subcomponents can reach the outer providers and this
   * class's dispatching injector.
   */
  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {
    /**
     * Keeps its own provider fields. Memoized view models here are never shared with the
     * PassengersFragment subcomponent, even for the same class.
     */
    private final class DocumentCountryFragmentSubcomponentImpl implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent {
      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      /**
       * The fields typed Provider<ViewModel> are the ones the view model map hands out. The typed
       * fields beside them are the unwrapped factories they wrap.
       */
      private Provider<ViewModel> stationsViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<ViewModel> routesViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> trainRouteViewModelProvider;

      private Provider<ViewModel> payMethodViewModelProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<ViewModel> ticketPickedDateViewModelProvider;

      private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

      private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

      private Provider<StationsViewModel> stationsViewModelProvider;

      /**
       * Providers are wired here once. Nothing may call the map or factory getters before this
       * constructor returns.
       */
      private DocumentCountryFragmentSubcomponentImpl(DocumentCountryFragment documentCountryFragment) {

        initialize(documentCountryFragment);
      }

      /**
       * Each call builds a new map, but it holds the same provider fields. Memoized entries keep
       * returning their one instance across calls.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // ImmutableMap.Builder.build throws IllegalArgumentException on a repeated key, so each
        // view model class may appear only once. TicketRefund, TicketDetail, PassengerDetail,
        // Feedback and RefundDetails entries are unwrapped factories and give a new instance on
        // every get().
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, feedbackViewModelProvider).put(RefundDetailsViewModel.class, refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * Returns a new factory per call over the map above. Instances stay shared only through the
       * memoized providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Separate subcomponent for PassengersFragment with its own provider fields, so its memoized
     * view models are independent of the DocumentCountryFragment subcomponent.
     */
    private final class PassengersFragmentSubcomponentImpl implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent {
      private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<ViewModel> payMethodViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ViewModel> ticketPickedDateViewModelProvider;

      private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

      private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> stationsViewModelProvider2;

      private Provider<StationsViewModel> stationsViewModelProvider;

      private Provider<ViewModel> trainRouteViewModelProvider;

      private Provider<ViewModel> routesViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      // Providers wrapped in DoubleCheck hand out one shared view model instance per subcomponent.
      private void initialize(PassengersFragment passengersFragment) {
        // Factory.create takes the provider values as they are now. Every provider passed in must
        // already be assigned, or the factory keeps null.
        passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // Wrapped after the raw factory is assigned. The map uses this field, so
        // PassengerViewModel is created once per subcomponent.
        passengerViewModelProvider2 = DoubleCheck.provider(passengerViewModelProvider);
        documentViewModelProvider = DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        documentViewModelProvider2 = DoubleCheck.provider(documentViewModelProvider);
        documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        documentCountryViewModelProvider2 = DoubleCheck.provider(documentCountryViewModelProvider);
        passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        passengersViewModelProvider2 = DoubleCheck.provider(passengersViewModelProvider);
        placesViewModelProvider = PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        placesViewModelProvider2 = DoubleCheck.provider(placesViewModelProvider);
        // Preview, refund and details use cases all build on the same TicketRefundGateway
        // provider.
        ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // Must come after the two use-case providers above. Moving it earlier would pass null
        // fields into the factory. It is not wrapped, so each lookup builds a new
        // TicketRefundViewModel.
        ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        // Relies on dynamicTextUseCaseProvider assigned on the previous line.
        dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        dynamicTextViewModelProvider2 = DoubleCheck.provider(dynamicTextViewModelProvider);
        // These factories take no dependencies and are wrapped directly, so no unwrapped field is
        // kept for them.
        routesViewModelProvider = DoubleCheck.provider(RoutesViewModel_Factory.create());
        trainRouteViewModelProvider = DoubleCheck.provider(TrainRouteViewModel_Factory.create());
        payMethodViewModelProvider = DoubleCheck.provider(PaymentMethodViewModel_Factory.create());
        // TicketDetailViewModel and PassengerDetailViewModel share the repository provider but are
        // not wrapped. Every request gives a new view model.
        ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        ticketPickedDateViewModelProvider = DoubleCheck.provider(TicketPickedDateViewModel_Factory.create());
        sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // Needs sendFeedbackUseCaseProvider from the line above. CheckEmailUseCase gets a fresh
        // factory with no dependencies.
        feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // Requires ticketRefundDetailsUseCaseProvider to be set first.
        refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        // The map entry for StationsViewModel uses this wrapped field, not the raw one above.
        stationsViewModelProvider2 = DoubleCheck.provider(stationsViewModelProvider);
      }

      @Override
      public void inject(PassengersFragment passengersFragment) {
        // The only entry point from the fragment. All field injection goes through the helper
        // below.
        injectPassengersFragment(passengersFragment);
      }

      private PassengersFragment injectPassengersFragment(PassengersFragment passengersFragment) {
        // Gives the fragment the activity-level dispatching injector, so its own children are
        // injected through this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(passengersFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Each injection gets a new ViewModelFactory. Memoized view models still come back as the
        // same instance within this subcomponent.
        PassengersFragment_MembersInjector.injectViewModelFactory(passengersFragment, getViewModelFactory());
        return passengersFragment;
      }
    }

    /**
     * Android's fragment injection asks this factory for a new subcomponent for a
     * PassengersFragment instance.
     */
    private final class PassengersFragmentSubcomponentFactory implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory {
      @Override
      public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent create(PassengersFragment passengersFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent or provider is
        // built.
        Preconditions.checkNotNull(passengersFragment);
        return new PassengersFragmentSubcomponentImpl(passengersFragment);
      }
    }
  }
}
