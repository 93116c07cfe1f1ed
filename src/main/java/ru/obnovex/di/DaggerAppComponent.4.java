package ru.obnovex.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;
import ru.obnovex.di.module.AppModule_BarcodeActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_ImagePreviewActivity;
import ru.obnovex.di.module.AppModule_LoginActivity;
import ru.obnovex.di.module.AppModule_MainActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_SplashActivity;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.carriage.info.CarriageInfoFragment;
import ru.obnovex.feature.carriage.info.CarriageInfoModule_CarriageInfoFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeFragment;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerFragment;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorFragment;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryFragment;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.main.DocumentFragment;
import ru.obnovex.feature.document.main.DocumentModule_DocumentFragment$app_scProdRelease;
import ru.obnovex.feature.dynamictext.DynamicTextFragment;
import ru.obnovex.feature.dynamictext.DynamicTextModule_DynamicTextFragment$app_scProdRelease;
import ru.obnovex.feature.feedback.FeedbackFragment;
import ru.obnovex.feature.feedback.FeedbackModule_FeedbackFragment;
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.gdrive.syncdisable.GdriveDisableSyncFragment;
import ru.obnovex.feature.gdrive.syncdisable.GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.passenger.PassengerFragment;
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersFragment;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.pay.init.InitPayFragment;
import ru.obnovex.feature.pay.init.InitPayModule_InitPayFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PayMethodModule_PayMethodFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PaymentMethodFragment;
import ru.obnovex.feature.places.PlacesFragment;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.rate.RateFragment;
import ru.obnovex.feature.rate.RateModule_RateFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarFragment;
import ru.obnovex.feature.search.routes.RoutesFragment;
import ru.obnovex.feature.search.routes.RoutesModule_RoutesFragment$app_scProdRelease;
import ru.obnovex.feature.search.station.StationSearchFragment;
import ru.obnovex.feature.search.stations.StationsFragment;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.ticket.archive.TicketArchiveFragment;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsFragment;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailFragment;
import ru.obnovex.feature.ticket.passenger.PassengerDetailFragment;
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule_PassengerDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateFragment;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsFragment;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsModule_RefundDetailsFragment;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundFragment;
import ru.obnovex.feature.timetable.filter.TimetableFilterFragment;
import ru.obnovex.feature.trainroute.TrainRouteFragment;

/**
 * Root component implementing AppComponent. It holds one provider per activity subcomponent
 * factory, and nested subcomponents read these fields through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final. Each one must be assigned before any injector map is
   * built, because ImmutableMap.Builder.put throws NullPointerException on a null value.
   */
  private Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory> secondaryActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory> barcodeActivitySubcomponentFactoryProvider;

  /**
   * Every activity listed in the injector map needs a field here and a matching put call. A class
   * with no entry has no injector factory, so injecting an instance of it fails.
   */
  private Provider<AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  /**
   * Inner, non-static class: it needs DaggerAppComponent.this to reach the activity providers,
   * while the fragment providers below belong to this subcomponent.
   */
  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {
    /**
     * Fragment factory providers for this subcomponent. The rule for the root fields applies here
     * too: each must be set before the map is built, or the put call throws NullPointerException.
     */
    private Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory> passengerFragmentSubcomponentFactoryProvider;

    private Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory> documentCountryFragmentSubcomponentFactoryProvider;

    private Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory> passengersFragmentSubcomponentFactoryProvider;

    private Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory> dynamicTextFragmentSubcomponentFactoryProvider;

    private Provider<RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory> routesFragmentSubcomponentFactoryProvider;

    private Provider<CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory> carriageInfoFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory> carriageSchemePagerFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory> carriageSubtypeSelectorFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory> carriageSchemeFragmentSubcomponentFactoryProvider;

    private Provider<PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory> initPayFragmentSubcomponentFactoryProvider;

    private Provider<PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory> passengerDetailFragmentSubcomponentFactoryProvider;

    private Provider<CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory> calendarTicketsFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory> gdriveDisableSyncFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory> refundDetailsFragmentSubcomponentFactoryProvider;

    /**
     * A new fragment needs both a provider field here and a put call in the map below. The two
     * lists must stay in step.
     */
    private Provider<RateModule_RateFragment.RateFragmentSubcomponent.Factory> rateFragmentSubcomponentFactoryProvider;

    /**
     * Maps every injectable activity and fragment class to the provider of its injector factory.
     * The raw {@code Provider} casts widen the specific factory providers to the map's value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder.build throws IllegalArgumentException if a key was put twice, so each
      // activity or fragment class may appear only once across both groups. The activity entries
      // are read from the enclosing component. This lets the same injector serve activities as
      // well as the fragments declared here. The map stores providers rather than factories, so a
      // factory is obtained only when an instance of that class is actually injected. The order of
      // the put calls only sets iteration order; lookup is by key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(SecondaryActivity.class, (Provider) DaggerAppComponent.this.secondaryActivitySubcomponentFactoryProvider).put(BarcodeActivity.class, (Provider) DaggerAppComponent.this.barcodeActivitySubcomponentFactoryProvider)
          .put(ImagePreviewActivity.class, (Provider) DaggerAppComponent.this.imagePreviewActivitySubcomponentFactoryProvider).put(PassengerFragment.class, (Provider) passengerFragmentSubcomponentFactoryProvider).put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider).put(DocumentCountryFragment.class, (Provider) documentCountryFragmentSubcomponentFactoryProvider).put(PassengersFragment.class, (Provider) passengersFragmentSubcomponentFactoryProvider)
          .put(PlacesFragment.class, (Provider) placesFragmentSubcomponentFactoryProvider).put(TicketRefundFragment.class, (Provider) ticketRefundFragmentSubcomponentFactoryProvider).put(DynamicTextFragment.class, (Provider) dynamicTextFragmentSubcomponentFactoryProvider).put(SearchCalendarFragment.class, (Provider) searchCalendarFragmentSubcomponentFactoryProvider).put(StationSearchFragment.class, (Provider) stationSearchFragmentSubcomponentFactoryProvider).put(RoutesFragment.class, (Provider) routesFragmentSubcomponentFactoryProvider)
          .put(TimetableFilterFragment.class, (Provider) timetableFilterFragmentSubcomponentFactoryProvider).put(TrainRouteFragment.class, (Provider) trainRouteFragmentSubcomponentFactoryProvider).put(CarriageInfoFragment.class, (Provider) carriageInfoFragmentSubcomponentFactoryProvider).put(CarriageSchemePagerFragment.class, (Provider) carriageSchemePagerFragmentSubcomponentFactoryProvider).put(CarriageSubtypeSelectorFragment.class, (Provider) carriageSubtypeSelectorFragmentSubcomponentFactoryProvider).put(CarriageSchemeFragment.class, (Provider) carriageSchemeFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(InitPayFragment.class, (Provider) initPayFragmentSubcomponentFactoryProvider).put(TicketDetailFragment.class, (Provider) ticketDetailFragmentSubcomponentFactoryProvider).put(PassengerDetailFragment.class, (Provider) passengerDetailFragmentSubcomponentFactoryProvider).put(CalendarTicketsFragment.class, (Provider) calendarTicketsFragmentSubcomponentFactoryProvider).put(TicketPickedDateFragment.class, (Provider) ticketPickedDateFragmentSubcomponentFactoryProvider).put(TicketArchiveFragment.class, (Provider) ticketArchiveFragmentSubcomponentFactoryProvider).put(GdriveSyncFragment.class, (Provider) gdriveSyncFragmentSubcomponentFactoryProvider).put(GdriveDisableSyncFragment.class, (Provider) gdriveDisableSyncFragmentSubcomponentFactoryProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(RefundDetailsFragment.class, (Provider) refundDetailsFragmentSubcomponentFactoryProvider).put(StationsFragment.class, (Provider) stationsFragmentSubcomponentFactoryProvider).put(RateFragment.class, (Provider) rateFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. Nothing is cached here, so
     * callers that need one shared instance must keep the result themselves.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, and it is empty. Only the class keys above
      // can resolve an injector. An instance whose class has no key makes
      // DispatchingAndroidInjector throw IllegalArgumentException when inject is called.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
