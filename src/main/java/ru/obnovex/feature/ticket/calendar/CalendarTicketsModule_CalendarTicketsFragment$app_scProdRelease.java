/*
 * Registers CalendarTicketsFragment with dagger.android. The @Binds method puts the subcomponent's
 * factory into a map keyed by the fragment class. A DispatchingAndroidInjector looks the class up
 * there, creates a @PerFragment subcomponent for the instance and lets it inject the fragment's
 * members.
 */
package ru.obnovex.feature.ticket.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.class
)
public abstract class CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease {
  private CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease() {}

  /**
   * Binding the same ClassKey twice in one component is a duplicate map key, which Dagger rejects
   * when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarTicketsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarTicketsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CalendarTicketsFragmentSubcomponent extends AndroidInjector<CalendarTicketsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarTicketsFragment> {}
  }
}
