/*
 * Attaches MainActivity to dagger.android. Its PerActivity subcomponent gathers the bindings of
 * the passenger, search, profile, document, places, timetable, carriage, cart, active ticket and
 * Google Drive sync modules, among others. Its factory is entered in the injector map under
 * MainActivity's class key.
 */
package ru.obnovex.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerActivity;
import ru.obnovex.feature.about.AboutModule;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.main.MainActivityModule;
import ru.obnovex.feature.carriage.list.CarriageListModule;
import ru.obnovex.feature.cart.CartModule;
import ru.obnovex.feature.document.country.DocumentCountryModule;
import ru.obnovex.feature.document.main.DocumentModule;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule;
import ru.obnovex.feature.passenger.PassengerModule;
import ru.obnovex.feature.passengers.PassengersModule;
import ru.obnovex.feature.places.PlacesModule;
import ru.obnovex.feature.profile.ProfileModule;
import ru.obnovex.feature.search.main.SearchModule;
import ru.obnovex.feature.ticket.active.TicketActiveModule;
import ru.obnovex.feature.timetable.list.TimetableListModule;

@dagger.Module(subcomponents = AppModule_MainActivity.MainActivitySubcomponent.class)
public abstract class AppModule_MainActivity {
  /**
   * Private so no instance is made; Dagger reads the abstract declarations only.
   */
  private AppModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * PerActivity-scoped bindings from these modules are created once per subcomponent, that is once
   * per injected MainActivity, and shared by everything injected from it.
   */
  @PerActivity
  @Subcomponent(
      modules = {
          MainActivityModule.class,
          PassengersModule.class,
          PassengerModule.class,
          SearchModule.class,
          ProfileModule.class,
          DocumentModule.class,
          DocumentCountryModule.class,
          GdriveSyncModule.class,
          PlacesModule.class,
          AboutModule.class,
          TimetableListModule.class,
          CarriageListModule.class,
          CartModule.class,
          TicketActiveModule.class,
          GoogleDriveSyncModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // The injector calls this factory's create with the activity, which also becomes available for
    // injection within the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
