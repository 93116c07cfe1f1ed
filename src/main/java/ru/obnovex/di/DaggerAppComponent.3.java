package ru.obnovex.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.Application;
import ru.obnovex.Application_MembersInjector;
import ru.obnovex.core.common.AppState;
import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.core.network.host.ApiManager;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.core.ui.snackbar.SnackbarMessagesDispatcher;
import ru.obnovex.core.ui.utils.WindowHelper;
import ru.obnovex.data.ReLoginResourceDecorator;
import ru.obnovex.data.database.DataBase;
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.tickets.TicketDetailRepository;
import ru.obnovex.di.module.AppModule_BarcodeActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_ImagePreviewActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.carriage.info.CarriageInfoModule_CarriageInfoFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.main.DocumentModule_DocumentFragment$app_scProdRelease;
import ru.obnovex.feature.dynamictext.DynamicTextModule_DynamicTextFragment$app_scProdRelease;
import ru.obnovex.feature.feedback.FeedbackModule_FeedbackFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.gdrive.syncdisable.GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease;
import ru.obnovex.feature.imagepreview.FullscreenManager;
import ru.obnovex.feature.imagepreview.FullscreenManager_Factory;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity_MembersInjector;
import ru.obnovex.feature.imagepreview.ImagePreviewViewModel;
import ru.obnovex.feature.imagepreview.ImagePreviewViewModel_Factory;
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.pay.init.InitPayModule_InitPayFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PayMethodModule_PayMethodFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.rate.RateModule_RateFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarModule_SearchCalendarFragment$app_scProdRelease;
import ru.obnovex.feature.search.routes.RoutesModule_RoutesFragment$app_scProdRelease;
import ru.obnovex.feature.search.station.StationSearchModule_StationSearchFragment;
import ru.obnovex.feature.search.stations.StationsModule_StationsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.archive.TicketArchiveModule_TicketArchiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity_MembersInjector;
import ru.obnovex.feature.ticket.barcode.BarcodeViewModel;
import ru.obnovex.feature.ticket.barcode.BarcodeViewModel_Factory;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailModule_TicketDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule_PassengerDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsModule_RefundDetailsFragment;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundModule_TicketRefundFragment$app_scProdRelease;
import ru.obnovex.feature.timetable.filter.TimetableFilterModule_TimetableFilterFragment$app_scProdRelease;
import ru.obnovex.feature.trainroute.TrainRouteModule_TrainRouteFragment$app_scProdRelease;

/**
 * Root component for the application. Activity subcomponents are inner classes so they can reuse
 * this component's providers (windowHelperProvider, ticketDetailRepositoryProvider,
 * host$app_scProdReleaseProvider) instead of holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DataBase> dataBase$data_releaseProvider;

  private Provider<WindowHelper> windowHelperProvider;

  private Provider<ApiManager> apiManager$app_scProdReleaseProvider;

  private Provider<HostManager> host$app_scProdReleaseProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<SnackbarMessagesDispatcher> snackbarMessagesDispatcherProvider;

  private Provider<AppState> appStateProvider;

  private Provider<ReLoginResourceDecorator> reLoginResourceDecoratorProvider;

  private Provider<AccountRelatedDatabaseProvider> accountRelatedDatabaseProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  @Override
  public void inject(Application application) {
    injectApplication(application);
  }

  @Override
  public Provider<AppState> appState() {
    return appStateProvider;
  }

  @Override
  public ReLoginResourceDecorator reLoginResourceDecorator() {
    // The other accessors call get() on every invocation, so each call returns whatever the
    // provider gives at that moment.
    return reLoginResourceDecoratorProvider.get();
  }

  @Override
  public HostManager hostManager() {
    return host$app_scProdReleaseProvider.get();
  }

  @Override
  public AccountRelatedDatabaseProvider databaseProvider() {
    return accountRelatedDatabaseProvider.get();
  }

  @Override
  public AppStateDispatcher appStateDispatcher() {
    return appStateDispatcherProvider.get();
  }

  @Override
  public SnackbarMessagesDispatcher snackbarMessagesDispatcher() {
    return snackbarMessagesDispatcherProvider.get();
  }

  /**
   * Every field is filled from a provider's get() at the moment of injection. Whether two
   * injections share an instance depends on how each provider is scoped.
   */
  private Application injectApplication(Application application) {
    Application_MembersInjector.injectAndroidInjector(application, getDispatchingAndroidInjectorOfObject());
    Application_MembersInjector.injectHManager(application, host$app_scProdReleaseProvider.get());
    Application_MembersInjector.injectAManager(application, apiManager$app_scProdReleaseProvider.get());
    Application_MembersInjector.injectDatabase(application, dataBase$data_releaseProvider.get());
    return application;
  }

  private final class ImagePreviewActivitySubcomponentFactory implements AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory {
    @Override
    public AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent create(ImagePreviewActivity activity) {
      // Fails fast with NullPointerException on a null activity instead of building a subcomponent
      // around null.
      Preconditions.checkNotNull(activity);
      return new ImagePreviewActivitySubcomponentImpl(activity);
    }
  }

  private final class ImagePreviewActivitySubcomponentImpl implements AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent {
    private Provider<FullscreenManager> fullscreenManagerProvider;

    private Provider<ImagePreviewViewModel> imagePreviewViewModelProvider;

    private Provider<ViewModel> imagePreviewViewModelProvider2;

    /**
     * The constructor runs initialize, so all providers are assigned before inject can be called
     * on this instance.
     */
    private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {
      initialize(activity);
    }

    /**
     * The map has exactly one entry. The factory built from it can only supply
     * ImagePreviewViewModel, and only under that exact class key.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<ImagePreviewViewModel> is not a Provider<ViewModel>. ImmutableMap.of throws
      // NullPointerException on a null value, so initialize must have run before this is called.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ImagePreviewViewModel.class, ((Provider) imagePreviewViewModelProvider2));
    }

    /**
     * A new ViewModelFactory and map are built on every call. Only the memoized provider inside
     * makes repeated lookups return the same view model.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ImagePreviewActivity activity) {
      // The FullscreenManager is memoized per subcomponent, so it is shared by every
      // ImagePreviewViewModel this subcomponent creates. A new
      // ImagePreviewActivitySubcomponentImpl gets a new one.
      this.fullscreenManagerProvider = DoubleCheck.provider(FullscreenManager_Factory.create());
      // This reads the outer component's windowHelperProvider when the subcomponent is
      // constructed. That field must already be assigned when create() is called, or the factory
      // keeps a null provider.
      this.imagePreviewViewModelProvider = ImagePreviewViewModel_Factory.create(windowHelperProvider, fullscreenManagerProvider);
      // DoubleCheck memoizes the provider, so within one subcomponent every get() returns the same
      // ImagePreviewViewModel. Without it, each factory request would build a new view model with
      // a new set of dependencies.
      this.imagePreviewViewModelProvider2 = DoubleCheck.provider((Provider) imagePreviewViewModelProvider);
    }

    @Override
    public void inject(ImagePreviewActivity activity) {
      injectImagePreviewActivity(activity);
    }

    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
      // Base-class members are injected before the activity's own fields. This way the host
      // manager and android injector are already set when the view model factory is assigned.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectHostManager(instance, host$app_scProdReleaseProvider.get());
      ImagePreviewActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class BarcodeActivitySubcomponentFactory implements AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory {
    @Override
    public AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent create(
        BarcodeActivity activity) {
      // A null activity is rejected here with NullPointerException, before any provider is set up.
      Preconditions.checkNotNull(activity);
      return new BarcodeActivitySubcomponentImpl(activity);
    }
  }

  private final class BarcodeActivitySubcomponentImpl implements AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent {
    private Provider<BarcodeViewModel> barcodeViewModelProvider;

    private BarcodeActivitySubcomponentImpl(BarcodeActivity activity) {
      initialize(activity);
    }

    /**
     * There is a single entry, keyed by BarcodeViewModel.class, so this factory serves no other
     * ViewModel class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BarcodeViewModel.class, ((Provider) barcodeViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final BarcodeActivity activity) {
      // Unlike the image preview view model, this provider is not wrapped in DoubleCheck. Every
      // get() builds a new BarcodeViewModel from ticketDetailRepositoryProvider.
      this.barcodeViewModelProvider = BarcodeViewModel_Factory.create(ticketDetailRepositoryProvider);
    }

    @Override
    public void inject(BarcodeActivity activity) {
      injectBarcodeActivity(activity);
    }

    private BarcodeActivity injectBarcodeActivity(BarcodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectHostManager(instance, host$app_scProdReleaseProvider.get());
      // BarcodeActivity has its own android injector field besides the one in
      // DaggerAppCompatActivity, and both receive a dispatching injector.
      BarcodeActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BarcodeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds one subcomponent factory provider per fragment type that SecondaryActivity can host.
   * Each fragment gets its own subcomponent built from the matching factory.
   */
  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {
    private Provider<FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory> gdriveDisableSyncFragmentSubcomponentFactoryProvider;

    private Provider<StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory> stationSearchFragmentSubcomponentFactoryProvider;

    private Provider<RateModule_RateFragment.RateFragmentSubcomponent.Factory> rateFragmentSubcomponentFactoryProvider;

    private Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory> dynamicTextFragmentSubcomponentFactoryProvider;

    private Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory> documentCountryFragmentSubcomponentFactoryProvider;

    private Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory> stationsFragmentSubcomponentFactoryProvider;

    private Provider<RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory> routesFragmentSubcomponentFactoryProvider;

    private Provider<TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory> trainRouteFragmentSubcomponentFactoryProvider;

    private Provider<SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory> searchCalendarFragmentSubcomponentFactoryProvider;

    private Provider<TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory> timetableFilterFragmentSubcomponentFactoryProvider;

    private Provider<TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory> ticketRefundFragmentSubcomponentFactoryProvider;

    private Provider<RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory> refundDetailsFragmentSubcomponentFactoryProvider;

    private Provider<CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory> calendarTicketsFragmentSubcomponentFactoryProvider;

    private Provider<TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory> ticketPickedDateFragmentSubcomponentFactoryProvider;

    private Provider<TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory> ticketArchiveFragmentSubcomponentFactoryProvider;

    private Provider<TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory> ticketDetailFragmentSubcomponentFactoryProvider;

    private Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory> passengerFragmentSubcomponentFactoryProvider;

    private Provider<PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory> passengerDetailFragmentSubcomponentFactoryProvider;

    private Provider<InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory> initPayFragmentSubcomponentFactoryProvider;

    private Provider<PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory> passengersFragmentSubcomponentFactoryProvider;

    private Provider<CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory> carriageInfoFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory> carriageSchemePagerFragmentSubcomponentFactoryProvider;

    /**
     * The field name spells Subtype correctly, but it holds the factory from
     * CarriageSybtypeSelectorFragment, and the module class keeps that spelling.
     */
    private Provider<CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory> carriageSubtypeSelectorFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory> carriageSchemeFragmentSubcomponentFactoryProvider;

    /**
     * The constructor delegates to initialize, so the fragment factory providers are set before
     * the subcomponent is used.
     */
    private SecondaryActivitySubcomponentImpl(SecondaryActivity activity) {
      initialize(activity);
    }

  }
}
