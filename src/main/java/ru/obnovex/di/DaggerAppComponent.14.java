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
import ru.obnovex.feature.dynamictext.DynamicTextFragment_MembersInjector;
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
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundFragment;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundModule_TicketRefundFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.trainroute.TrainRouteViewModel;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * Root of the app's object graph. The inner subcomponents read the provider fields below through
 * DaggerAppComponent.this, so these fields must be assigned before any subcomponent's initialize
 * runs. Otherwise the view-model factories would capture null providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  /**
   * Non-static so its fragment subcomponents can reach the application-level providers of the
   * enclosing component. Each fragment subcomponent it creates keeps its own set of memoized
   * view-model providers.
   */
  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

    private final class DynamicTextFragmentSubcomponentFactory implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory {
      @Override
      public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent create(DynamicTextFragment dynamicTextFragment) {
        // Fails fast with a NullPointerException on a null fragment, instead of building a
        // subcomponent with nothing to inject.
        Preconditions.checkNotNull(dynamicTextFragment);
        return new DynamicTextFragmentSubcomponentImpl(dynamicTextFragment);
      }
    }

    /**
     * Holds one provider per view model exposed through ViewModelFactory. Fields ending in 2 are
     * the memoized Provider<ViewModel> views of the typed provider above them. The map handed to
     * the factory uses those views, not the raw typed ones.
     */
    private final class DynamicTextFragmentSubcomponentImpl implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent {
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
       * Order matters. Every create call captures the provider objects as they are at that moment.
       * Moving a line above the assignment it reads, for example ticketRefundViewModelProvider
       * above the two refund use-case providers, would hand the factory a null.
       */
      private void initialize(final DynamicTextFragment dynamicTextFragment) {
        // PassengerViewModel and DocumentViewModel take the same document-result LiveData
        // provider, and PassengerViewModel and PassengersViewModel share the passengers-result
        // one. Whatever instances those providers return are what pass results between those
        // screens.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first instance, so every lookup through this subcomponent gets
        // the same PassengerViewModel. The raw cast is needed because Provider<PassengerViewModel>
        // is not a Provider<ViewModel> under Java generics.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and refund-details use cases all wrap the same gateway provider.
        // TicketRefundViewModel itself is not wrapped in DoubleCheck, so each get() builds a new
        // instance.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These three view models have no dependencies, so their factories are created inline and
        // memoized directly without keeping a typed provider.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // TicketDetailViewModel and PassengerDetailViewModel stay unmemoized: each get() returns a
        // fresh instance built over the same repository provider.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase has no dependencies, so a factory is created inline. FeedbackViewModel
        // is not memoized and is rebuilt on each get().
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      /**
       * Entry point used by the Android injector. The instance returned by the helper is not
       * needed here.
       */
      @Override
      public void inject(DynamicTextFragment dynamicTextFragment) {
        injectDynamicTextFragment(dynamicTextFragment);
      }

      /**
       * Field injection only. Sets the fragment's child-injector dispatcher from the enclosing
       * activity subcomponent and a ViewModelFactory backed by this subcomponent's providers.
       * Returns the same instance it was given.
       */
      private DynamicTextFragment injectDynamicTextFragment(DynamicTextFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DynamicTextFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same provider graph as the dynamic-text subcomponent, but with separate fields. Memoized
     * view models here are distinct from the ones held for the dynamic-text fragment.
     */
    private final class TicketRefundFragmentSubcomponentImpl implements TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent {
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
       * initialize must run in the constructor so that all provider fields are non-null before the
       * factory map is built.
       */
      private TicketRefundFragmentSubcomponentImpl(TicketRefundFragment ticketRefundFragment) {

        initialize(ticketRefundFragment);
      }

      /**
       * Keys are the view-model classes ViewModelFactory can create. ImmutableMap.Builder.build()
       * throws IllegalArgumentException on a duplicate key, so each class may appear only once. A
       * class left out here cannot be obtained from the factory. Mixing memoized and unmemoized
       * providers means some screens share one instance per subcomponent while others get a new
       * one per request.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put(RoutesViewModel.class, (Provider) routesViewModelProvider).put(TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put(PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * Builds a new map and factory on every call. The providers inside are the shared fields,
       * though, so DoubleCheck memoization still holds across factories from the same
       * subcomponent.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
