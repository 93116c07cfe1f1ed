/*
 * Connects SecondaryActivity to dagger.android injection. A PerActivity subcomponent assembles the
 * widest module set of the activity registrations here. It covers passengers and documents,
 * station and route search, timetable filtering, train routes, carriage schemes, payment, ticket
 * details, refunds and archive, Google Drive sync, feedback and rating. Its factory is bound into
 * the injector map under SecondaryActivity's class key.
 */
package ru.obnovex.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivityModule;
import ru.obnovex.feature.carriage.info.CarriageInfoModule;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeModule;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerModule;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorModule;
import ru.obnovex.feature.document.country.DocumentCountryModule;
import ru.obnovex.feature.document.main.DocumentModule;
import ru.obnovex.feature.dynamictext.DynamicTextModule;
import ru.obnovex.feature.feedback.FeedbackModule;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule;
import ru.obnovex.feature.gdrive.syncdisable.GoogleDriveSyncDisableModule;
import ru.obnovex.feature.passenger.PassengerModule;
import ru.obnovex.feature.passengers.PassengersModule;
import ru.obnovex.feature.pay.init.InitPayModule;
import ru.obnovex.feature.pay.method.PayMethodModule;
import ru.obnovex.feature.places.PlacesModule;
import ru.obnovex.feature.rate.RateModule;
import ru.obnovex.feature.search.calendar.SearchCalendarModule;
import ru.obnovex.feature.search.routes.RoutesModule;
import ru.obnovex.feature.search.station.StationSearchModule;
import ru.obnovex.feature.search.stations.StationsModule;
import ru.obnovex.feature.ticket.archive.TicketArchiveModule;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule;
import ru.obnovex.feature.ticket.detail.TicketDetailModule;
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateModule;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsModule;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundModule;
import ru.obnovex.feature.timetable.filter.TimetableFilterModule;
import ru.obnovex.feature.trainroute.TrainRouteModule;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so
 * its bindings can also draw on that parent's.
 */
@dagger.Module(subcomponents = AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.class)
public abstract class AppModule_SecondaryActivity$app_scProdRelease {
  /**
   * The constructor is private because the module is abstract and carries only binding
   * declarations.
   */
  private AppModule_SecondaryActivity$app_scProdRelease() {}

  /**
   * Must return the broad AndroidInjector.Factory type so the entry fits the class-keyed map;
   * Dagger supplies the concrete subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SecondaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecondaryActivitySubcomponent.Factory builder);

  /**
   * Every binding from these thirty modules shares one graph, so two modules providing the same
   * type would fail the build, and listing order has no effect. PerActivity-scoped objects exist
   * once per injected SecondaryActivity, so all consumers in one activity's graph share those
   * instances.
   */
  @PerActivity
  @Subcomponent(
      modules = {
          SecondaryActivityModule.class,
          PassengerModule.class,
          DocumentModule.class,
          DocumentCountryModule.class,
          PassengersModule.class,
          PlacesModule.class,
          TicketRefundModule.class,
          DynamicTextModule.class,
          SearchCalendarModule.class,
          StationSearchModule.class,
          RoutesModule.class,
          TimetableFilterModule.class,
          TrainRouteModule.class,
          CarriageInfoModule.class,
          CarriageSchemePagerModule.class,
          CarriageSubtypeSelectorModule.class,
          CarriageSchemeModule.class,
          PayMethodModule.class,
          InitPayModule.class,
          TicketDetailModule.class,
          PassengerDetailModule.class,
          CalendarTicketsModule.class,
          TicketPickedDateModule.class,
          TicketArchiveModule.class,
          GoogleDriveSyncModule.class,
          GoogleDriveSyncDisableModule.class,
          FeedbackModule.class,
          RefundDetailsModule.class,
          StationsModule.class,
          RateModule.class
      }
  )
  public interface SecondaryActivitySubcomponent extends AndroidInjector<SecondaryActivity> {
    // Given a SecondaryActivity, create returns the subcomponent that injects its members. The
    // activity itself can then be injected into those modules' bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecondaryActivity> {}
  }
}
