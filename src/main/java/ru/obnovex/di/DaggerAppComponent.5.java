package ru.obnovex.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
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
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.pay.init.InitPayModule_InitPayFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PayMethodModule_PayMethodFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.rate.RateFragment;
import ru.obnovex.feature.rate.RateModule_RateFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarModule_SearchCalendarFragment$app_scProdRelease;
import ru.obnovex.feature.search.routes.RoutesModule_RoutesFragment$app_scProdRelease;
import ru.obnovex.feature.search.station.StationSearchModule_StationSearchFragment;
import ru.obnovex.feature.search.stations.StationsModule_StationsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.archive.TicketArchiveModule_TicketArchiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailModule_TicketDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule_PassengerDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsModule_RefundDetailsFragment;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundModule_TicketRefundFragment$app_scProdRelease;
import ru.obnovex.feature.timetable.filter.TimetableFilterModule_TimetableFilterFragment$app_scProdRelease;
import ru.obnovex.feature.trainroute.TrainRouteModule_TrainRouteFragment$app_scProdRelease;

/**
 * The application-level component. Screen bindings for SecondaryActivity live in the nested
 * subcomponent below rather than at this level.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for SecondaryActivity. It is an inner, non-static class, so it can reach the
   * enclosing DaggerAppComponent. The fragment subcomponents nested inside it reach it in turn
   * through SecondaryActivitySubcomponentImpl.this.
   */
  private final class SecondaryActivitySubcomponentImpl
      implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {
    /**
     * There is one provider field per fragment screen hosted by SecondaryActivity. These fields
     * are not final because initialize assigns them rather than a constructor. They stay null
     * until initialize has run, so nothing may read them before that.
     */
    private Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory>
        passengerFragmentSubcomponentFactoryProvider;

    private Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory>
        documentFragmentSubcomponentFactoryProvider;

    private Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory>
        documentCountryFragmentSubcomponentFactoryProvider;

    private Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory>
        passengersFragmentSubcomponentFactoryProvider;

    private Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory>
        placesFragmentSubcomponentFactoryProvider;

    private Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory>
        dynamicTextFragmentSubcomponentFactoryProvider;

    private Provider<SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory>
        searchCalendarFragmentSubcomponentFactoryProvider;

    private Provider<StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory>
        stationSearchFragmentSubcomponentFactoryProvider;

    private Provider<RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory>
        routesFragmentSubcomponentFactoryProvider;

    private Provider<CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory>
        carriageInfoFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory>
        carriageSchemePagerFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory>
        carriageSubtypeSelectorFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory>
        carriageSchemeFragmentSubcomponentFactoryProvider;

    private Provider<PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory>
        paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory>
        initPayFragmentSubcomponentFactoryProvider;

    private Provider<TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory>
        ticketDetailFragmentSubcomponentFactoryProvider;

    private Provider<PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory>
        passengerDetailFragmentSubcomponentFactoryProvider;

    private Provider<CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory>
        calendarTicketsFragmentSubcomponentFactoryProvider;

    private Provider<TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory>
        ticketArchiveFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory>
        gdriveSyncFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory>
        gdriveDisableSyncFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>
        feedbackFragmentSubcomponentFactoryProvider;

    private Provider<RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory>
        refundDetailsFragmentSubcomponentFactoryProvider;

    private Provider<StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory>
        stationsFragmentSubcomponentFactoryProvider;

    private Provider<RateModule_RateFragment.RateFragmentSubcomponent.Factory>
        rateFragmentSubcomponentFactoryProvider;

    /**
     * Wires every provider field. No assignment here reads another field, so the order of the
     * blocks carries no meaning. A new screen can be inserted anywhere as long as its field is
     * declared and assigned here.
     */
    private void initialize(SecondaryActivity activity) {
      // Each provider is an anonymous inner class, and its get() builds a new factory on every
      // call. Nothing is cached, so two lookups for the same screen return two distinct factory
      // objects. Handing out a Provider instead of a factory also defers creating the factory
      // until a fragment of that type is injected.
      this.passengerFragmentSubcomponentFactoryProvider =
          new Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory>() {
            @Override
            public PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory get() {
              return new PassengerFragmentSubcomponentFactory();
            }
          };
      this.documentFragmentSubcomponentFactoryProvider =
          new Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory>() {
            @Override
            public DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory
                get() {
              return new DocumentFragmentSubcomponentFactory();
            }
          };
      this.documentCountryFragmentSubcomponentFactoryProvider =
          new Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory>() {
            @Override
            public DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory
                get() {
              return new DocumentCountryFragmentSubcomponentFactory();
            }
          };
      this.passengersFragmentSubcomponentFactoryProvider =
          new Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory>() {
            @Override
            public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory
                get() {
              return new PassengersFragmentSubcomponentFactory();
            }
          };
      this.placesFragmentSubcomponentFactoryProvider =
          new Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory>() {
            @Override
            public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory
                get() {
              return new PlacesFragmentSubcomponentFactory();
            }
          };
      this.ticketRefundFragmentSubcomponentFactoryProvider =
          new Provider<TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory>() {
            @Override
            public TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory
                get() {
              return new TicketRefundFragmentSubcomponentFactory();
            }
          };
      this.dynamicTextFragmentSubcomponentFactoryProvider =
          new Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory>() {
            @Override
            public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory
                get() {
              return new DynamicTextFragmentSubcomponentFactory();
            }
          };
      this.searchCalendarFragmentSubcomponentFactoryProvider =
          new Provider<SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory>() {
            @Override
            public SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory
                get() {
              return new SearchCalendarFragmentSubcomponentFactory();
            }
          };
      this.stationSearchFragmentSubcomponentFactoryProvider =
          new Provider<StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory>() {
            @Override
            public StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory
                get() {
              return new StationSearchFragmentSubcomponentFactory();
            }
          };
      this.routesFragmentSubcomponentFactoryProvider =
          new Provider<RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory>() {
            @Override
            public RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory
                get() {
              return new RoutesFragmentSubcomponentFactory();
            }
          };
      this.timetableFilterFragmentSubcomponentFactoryProvider =
          new Provider<TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory>() {
            @Override
            public TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory
                get() {
              return new TimetableFilterFragmentSubcomponentFactory();
            }
          };
      this.trainRouteFragmentSubcomponentFactoryProvider =
          new Provider<TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory>() {
            @Override
            public TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory
                get() {
              return new TrainRouteFragmentSubcomponentFactory();
            }
          };
      this.carriageInfoFragmentSubcomponentFactoryProvider =
          new Provider<CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory>() {
            @Override
            public CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory
                get() {
              return new CarriageInfoFragmentSubcomponentFactory();
            }
          };
      this.carriageSchemePagerFragmentSubcomponentFactoryProvider =
          new Provider<CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory>() {
            @Override
            public CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory
                get() {
              return new CarriageSchemePagerFragmentSubcomponentFactory();
            }
          };
      this.carriageSubtypeSelectorFragmentSubcomponentFactoryProvider =
          new Provider<CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory>() {
            @Override
            public CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory
                get() {
              return new CarriageSubtypeSelectorFragmentSubcomponentFactory();
            }
          };
      this.carriageSchemeFragmentSubcomponentFactoryProvider =
          new Provider<CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory>() {
            @Override
            public CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory
                get() {
              return new CarriageSchemeFragmentSubcomponentFactory();
            }
          };
      this.paymentMethodFragmentSubcomponentFactoryProvider =
          new Provider<PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory>() {
            @Override
            public PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory
                get() {
              return new PaymentMethodFragmentSubcomponentFactory();
            }
          };
      this.initPayFragmentSubcomponentFactoryProvider =
          new Provider<InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory>() {
            @Override
            public InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory
                get() {
              return new InitPayFragmentSubcomponentFactory();
            }
          };
      this.ticketDetailFragmentSubcomponentFactoryProvider =
          new Provider<TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory>() {
            @Override
            public TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory
                get() {
              return new TicketDetailFragmentSubcomponentFactory();
            }
          };
      this.passengerDetailFragmentSubcomponentFactoryProvider =
          new Provider<PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory>() {
            @Override
            public PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory
                get() {
              return new PassengerDetailFragmentSubcomponentFactory();
            }
          };
      this.calendarTicketsFragmentSubcomponentFactoryProvider =
          new Provider<CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory>() {
            @Override
            public CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory
                get() {
              return new CalendarTicketsFragmentSubcomponentFactory();
            }
          };
      this.ticketPickedDateFragmentSubcomponentFactoryProvider =
          new Provider<TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory>() {
            @Override
            public TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory
                get() {
              return new TicketPickedDateFragmentSubcomponentFactory();
            }
          };
      this.ticketArchiveFragmentSubcomponentFactoryProvider =
          new Provider<TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory>() {
            @Override
            public TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory
                get() {
              return new TicketArchiveFragmentSubcomponentFactory();
            }
          };
      this.gdriveSyncFragmentSubcomponentFactoryProvider =
          new Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory>() {
            @Override
            public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory
                get() {
              return new GdriveSyncFragmentSubcomponentFactory();
            }
          };
      this.gdriveDisableSyncFragmentSubcomponentFactoryProvider =
          new Provider<GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory>() {
            @Override
            public GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory
                get() {
              return new GdriveDisableSyncFragmentSubcomponentFactory();
            }
          };
      this.feedbackFragmentSubcomponentFactoryProvider =
          new Provider<FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
            @Override
            public FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
              return new FeedbackFragmentSubcomponentFactory();
            }
          };
      this.refundDetailsFragmentSubcomponentFactoryProvider =
          new Provider<RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory>() {
            @Override
            public RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory get() {
              return new RefundDetailsFragmentSubcomponentFactory();
            }
          };
      this.stationsFragmentSubcomponentFactoryProvider =
          new Provider<StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory>() {
            @Override
            public StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory
                get() {
              return new StationsFragmentSubcomponentFactory();
            }
          };
      this.rateFragmentSubcomponentFactoryProvider =
          new Provider<RateModule_RateFragment.RateFragmentSubcomponent.Factory>() {
            @Override
            public RateModule_RateFragment.RateFragmentSubcomponent.Factory get() {
              return new RateFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Members injection for the activity. It stores the dispatching injector in the field that
     * DaggerAppCompatActivity exposes to its fragments. It returns the same instance it received
     * so the call can be chained, and inject below ignores that result.
     */
    private SecondaryActivity injectSecondaryActivity(SecondaryActivity instance) {
      // This has to run before any fragment of the activity attaches. A DaggerFragment obtains its
      // injector from its host when it attaches, and it would find no injector if this field were
      // still unset.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * The entry point used when the activity is injected. It only delegates, so any further
     * injection step belongs in injectSecondaryActivity and not here.
     */
    @Override
    public void inject(SecondaryActivity activity) {
      injectSecondaryActivity(activity);
    }

    /**
     * Subcomponent for RateFragment. It is nested in the activity subcomponent, so it uses that
     * subcomponent's injector and not one of its own. It has no fields and keeps no state between
     * injections.
     */
    private final class RateFragmentSubcomponentImpl
        implements RateModule_RateFragment.RateFragmentSubcomponent {
      /**
       * The fragment instance is accepted but not stored. Injection receives the fragment again
       * through inject, so nothing here depends on the constructor argument.
       */
      private RateFragmentSubcomponentImpl(RateFragment instance) {}

      private RateFragment injectRateFragment(RateFragment instance) {
        // The fragment is given the activity-level dispatching injector. Any child fragment of
        // RateFragment is therefore resolved against the same set of screen factories the activity
        // uses. A child screen that is not registered in the activity subcomponent has no factory
        // to fall back on here.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      /**
       * Only delegates. The value injectRateFragment returns is the argument itself, so discarding
       * it loses nothing.
       */
      @Override
      public void inject(RateFragment fragment) {
        injectRateFragment(fragment);
      }
    }
  }
}
